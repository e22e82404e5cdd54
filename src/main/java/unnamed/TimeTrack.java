/*
 * Adds to LoopSource a read of the track's layout.
 */
package unnamed;

/**
 * A track that is measured in time, with its layout; its loop is that of its containers.
 */
public interface TimeTrack extends LoopSource {
    TrackLayout getTrackLayout();
}
