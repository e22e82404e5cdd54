package unnamed;

/**
 * The type of a mixer widget.
 */
public interface MixerWidgetType {
}
