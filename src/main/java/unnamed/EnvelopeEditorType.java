/*
 * Singleton editor type: the constructor is private, and get returns the one instance typed as
 * EditorType.
 */
package unnamed;

/**
 * The editor of envelopes.
 */
public final class EnvelopeEditorType implements EditorType {
    private static final EnvelopeEditorType INSTANCE = new EnvelopeEditorType();

    private EnvelopeEditorType() {
    }

    public static EditorType get() {
        return INSTANCE;
    }
}
