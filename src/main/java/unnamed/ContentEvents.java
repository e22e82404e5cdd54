package unnamed;

/**
 * The events of a clip's content.
 */
public interface ContentEvents {
    /** Erases the events from the index range that lie in the time range. */
    void eraseRange(double from, double to, int fromIndex, int toIndex);
}
