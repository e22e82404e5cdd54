package unnamed;

/**
 * What the track-group layout widget's base tells: its type and copies at each level.
 */
public interface TrackGroupLayoutWidgetBaseApi {
}
