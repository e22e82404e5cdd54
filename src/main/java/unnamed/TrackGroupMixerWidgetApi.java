package unnamed;

/**
 * The fader section of a track group in the mixer.
 */
public interface TrackGroupMixerWidgetApi {
}
