/*
 * Adds navigation typed as TouchingItem alongside the inherited TouchingEvent navigation.
 */
package unnamed;

/**
 * An item that may touch its neighbours: one ends where the next starts.
 */
public interface TouchingItem extends TouchingEvent {
    TouchingItem nextTouching(boolean overlap);

    TouchingItem previousTouching(boolean overlap);
}
