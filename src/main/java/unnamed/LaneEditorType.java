/*
 * Keeps one instance behind a private constructor; get always returns that instance, typed as
 * EditorType.
 */
package unnamed;

/**
 * The editor of lanes.
 */
public final class LaneEditorType implements EditorType {
    private static final LaneEditorType INSTANCE = new LaneEditorType();

    private LaneEditorType() {
    }

    public static EditorType get() {
        return INSTANCE;
    }
}
