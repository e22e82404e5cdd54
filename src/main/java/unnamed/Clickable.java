/*
 * A view that acts when the user clicks it.
 */
package unnamed;

/**
 * A view that the user clicks: pressing and releasing it acts on it.
 */
public interface Clickable {
    void click();
}
