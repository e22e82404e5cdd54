/*
 * Forwards the condition to FloatCoreEnumLoader.check and returns its result, so the call fits
 * inside an assert and is skipped when assertions are off.
 */
package unnamed;

/**
 * Check helper, used as {@code assert ContentChecks.check(condition)}.
 */
public final class ContentChecks {
    private ContentChecks() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
