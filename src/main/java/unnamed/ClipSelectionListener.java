/*
 * Passes every selection change on to an editor, which then refreshes its selected entries.
 */
package unnamed;

/**
 * Brings an editor's entries in step with the timeline's clip selection when that changes.
 */
public class ClipSelectionListener implements SelectionListener {
    private final TimelineEditorBase editor;

    public ClipSelectionListener(final TimelineEditorBase editor) {
        this.editor = editor;
    }

    @Override
    public void selectionChanged() {
        // No detail of the change is passed on; the editor works out its entries for itself.
        editor.refreshSelection();
    }
}
