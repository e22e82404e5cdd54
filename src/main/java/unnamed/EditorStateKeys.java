/*
 * Makes view-state keys from the editor's full class name, so each subclass gets a key of its own.
 */
package unnamed;

/**
 * The keys under which items keep each editor's view state.
 */
public final class EditorStateKeys {
    private EditorStateKeys() {
    }

    /** @return the key of the editor's kind: editors of one class share their view state */
    public static String keyFor(final TimelineEditorBase editor) {
        return editor.getClass().getName();
    }
}
