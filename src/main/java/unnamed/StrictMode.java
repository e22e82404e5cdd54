/*
 * Reads the property on every call; only "true", in any case, enables it.
 */
package unnamed;

/**
 * Whether misuse that is otherwise tolerated fails at once; the system property
 * "float.strictMode" turns it on.
 */
public final class StrictMode {
    private StrictMode() {
    }

    public static boolean isEnabled() {
        return Boolean.getBoolean("float.strictMode");
    }
}
