package unnamed;

/**
 * What the track-group sends widget's base tells: its type and copies at each level.
 */
public interface AbstractSendsWidgetContract {
}
