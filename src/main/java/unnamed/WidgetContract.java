package unnamed;

/**
 * Contract of a widget.
 */
public interface WidgetContract {
}
