package unnamed;

/**
 * The type of a widget of one track's part of the mixer.
 */
public interface MixerTrackWidgetType {
}
