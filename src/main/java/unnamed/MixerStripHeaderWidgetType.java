package unnamed;

/**
 * The type of a mixer strip header.
 */
public interface MixerStripHeaderWidgetType {
}
