/*
 * Row parts report their row type and can produce copies of themselves.
 */
package unnamed;

/**
 * A track-group part laid out as a row.
 */
public interface TrackGroupRowWidget {
    TrackGroupRowWidgetType getTrackGroupRowWidgetType();

    TrackGroupRowWidget copyTrackGroupRowWidget();
}
