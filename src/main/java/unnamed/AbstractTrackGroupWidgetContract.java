package unnamed;

/**
 * What the track-group widget's base tells: its type and copies at each level.
 */
public interface AbstractTrackGroupWidgetContract {
}
