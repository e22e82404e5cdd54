package unnamed;

/**
 * A widget that edits the tempo.
 */
public interface TempoWidgetContract {
}
