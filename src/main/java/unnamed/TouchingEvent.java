/*
 * Steps to the next or previous touching event, given an overlap flag.
 */
package unnamed;

/**
 * An event that may touch its neighbours: one ends where the next starts.
 */
public interface TouchingEvent {
    TouchingEvent nextTouchingItem(boolean overlap);

    TouchingEvent previousTouchingItem(boolean overlap);
}
