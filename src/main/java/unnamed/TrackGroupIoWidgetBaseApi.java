package unnamed;

/**
 * What the track-group IO widget's base tells: its type and copies at each level.
 */
public interface TrackGroupIoWidgetBaseApi {
}
