/*
 * Declares no members of its own and only extends TrackInsertionObserver.
 */
package unnamed;

public interface TrackHeaderInsertionListener extends TrackInsertionObserver {
}
