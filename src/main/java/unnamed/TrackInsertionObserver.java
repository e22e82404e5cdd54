package unnamed;

/**
 * Observer of track insertions.
 */
public interface TrackInsertionObserver {
}
