package unnamed;

/**
 * The layout of a track.
 */
public interface TrackLayout extends Layout {
}
