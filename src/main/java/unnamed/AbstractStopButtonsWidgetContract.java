package unnamed;

/**
 * What the track-group stop-buttons widget's base tells: its type and copies at each level.
 */
public interface AbstractStopButtonsWidgetContract {
}
