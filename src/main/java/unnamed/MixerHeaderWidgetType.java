package unnamed;

/**
 * The type of a mixer header.
 */
public interface MixerHeaderWidgetType {
}
