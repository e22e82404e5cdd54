package unnamed;

/**
 * The stop buttons of a track group's member tracks.
 */
public interface StopButtonsWidgetContract {
}
