/*
 * Gives an automation's parameter, channel and points, and whether it has any points.
 */
package unnamed;

/**
 * An automation of a parameter in a clip.
 */
public interface Automation {
    boolean hasPoints();

    Object getParameter();

    int getChannel();

    Object getPoints();
}
