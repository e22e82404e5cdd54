/*
 * Gives an editor the timeline's focused and selected items, whether an item can be edited, and
 * separate selections for clips and for tracks.
 */
package unnamed;

import java.util.List;

/**
 * The selection of a timeline that an editor follows: the selected and focused items, and the
 * selections of clips and of tracks.
 */
public interface TimelineSelection {
    EditorModel getEditorModel();

    Focusable getFocused();

    List getSelectedItems();

    boolean isEditable(TimelineItem item);

    ClipSelection getClipSelection();

    ClipSelection getTrackSelection();
}
