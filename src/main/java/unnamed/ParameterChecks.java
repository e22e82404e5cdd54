/*
 * Helper that cannot be instantiated; check hands its argument to FloatCoreEnumLoader.check.
 * Inside an assert, the call runs only when assertions are enabled.
 */
package unnamed;

/**
 * Check helper, used as {@code assert ParameterChecks.check(condition)}.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
