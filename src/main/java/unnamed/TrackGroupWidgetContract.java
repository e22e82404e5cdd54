package unnamed;

/**
 * The overview of a track group: its group cell, member cells and summary.
 */
public interface TrackGroupWidgetContract {
}
