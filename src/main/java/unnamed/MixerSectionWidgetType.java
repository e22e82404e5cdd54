package unnamed;

/**
 * The type of a mixer strip section.
 */
public interface MixerSectionWidgetType {
}
