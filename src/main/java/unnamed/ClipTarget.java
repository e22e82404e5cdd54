/*
 * Gives the launcher track clips are dropped on, and its owner track.
 */
package unnamed;

/**
 * Where clips are dropped: a track of the launcher and the track that owns it.
 */
public interface ClipTarget {
    TrackHandle getTrack();

    TrackHandle getOwnerTrack();
}
