/*
 * One instance, made when the class loads, is the only one because the constructor is private; get
 * returns it typed as EditorType.
 */
package unnamed;

/**
 * The editor of clip content.
 */
public final class ContentEditorType implements EditorType {
    private static final ContentEditorType INSTANCE = new ContentEditorType();

    private ContentEditorType() {
    }

    public static EditorType get() {
        return INSTANCE;
    }
}
