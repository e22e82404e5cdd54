/*
 * A callback that builds a widget from a child track and its entry.
 */
package unnamed;

/**
 * Builds the cell of a child track at its entry.
 */
public interface TrackCellFactory {
    Widget createCell(ChildTrack track, TrackEntry entry);
}
