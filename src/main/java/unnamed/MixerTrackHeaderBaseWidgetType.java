package unnamed;

/**
 * The type of a themed track header.
 */
public interface MixerTrackHeaderBaseWidgetType {
}
