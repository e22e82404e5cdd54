package unnamed;

/**
 * The type of a track-group part laid out as a row.
 */
public interface TrackGroupRowWidgetType {
}
