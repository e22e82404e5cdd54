package unnamed;

/**
 * What the track-group header widget's base tells: its type and copies at each level.
 */
public interface TrackGroupHeaderWidgetBaseApi {
}
