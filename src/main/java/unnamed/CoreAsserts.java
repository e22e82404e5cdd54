/*
 * Cannot be instantiated; check returns whatever FloatCoreEnumLoader.check returns, and inside an
 * assert statement it runs only when assertions are enabled.
 */
package unnamed;

/**
 * Check helper, used as {@code assert CoreAsserts.check(condition)}.
 */
public final class CoreAsserts {
    private CoreAsserts() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
