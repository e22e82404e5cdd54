package unnamed;

/**
 * A group of tracks.
 */
public interface TrackGroup {
}
