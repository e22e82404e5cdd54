/*
 * Passes the condition to FloatCoreEnumLoader.check and returns its result; when check is wrapped
 * in assert, the call is skipped unless assertions are enabled.
 */
package unnamed;

/**
 * Check helper, used as {@code assert LibraryChecks.check(condition)}.
 */
public final class LibraryChecks {
    private LibraryChecks() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
