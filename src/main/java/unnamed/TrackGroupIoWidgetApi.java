package unnamed;

/**
 * The IO section of a track group in the mixer.
 */
public interface TrackGroupIoWidgetApi {
}
