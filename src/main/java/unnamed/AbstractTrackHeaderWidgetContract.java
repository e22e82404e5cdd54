package unnamed;

/**
 * What the track header widget's base tells: its type and copies at each level.
 */
public interface AbstractTrackHeaderWidgetContract {
}
