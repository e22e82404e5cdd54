package unnamed;

/**
 * What the track-group devices widget's base tells: its type and copies at each level.
 */
public interface TrackGroupDevicesWidgetBaseApi {
}
