/*
 * A single callback with no arguments and no result, for objects that update themselves on
 * request.
 */
package unnamed;

/**
 * Told to bring itself up to date.
 */
public interface RefreshListener {
    void refresh();
}
