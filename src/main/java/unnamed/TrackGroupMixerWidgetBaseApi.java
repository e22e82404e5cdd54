package unnamed;

/**
 * What the track-group mixer widget's base tells: its type and copies at each level.
 */
public interface TrackGroupMixerWidgetBaseApi {
}
