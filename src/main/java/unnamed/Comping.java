/*
 * Gives the current takes-and-regions state of an audio clip.
 */
package unnamed;

/**
 * The comping of an audio clip.
 */
public interface Comping {
    CompingState getState();
}
