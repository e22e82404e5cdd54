/*
 * Gives assert statements a static check; the condition and the result both pass straight through
 * FloatCoreEnumLoader.check.
 */
package unnamed;

/**
 * Check helper, used as {@code assert AssertHelper.check(condition)}.
 */
public final class AssertHelper {
    private AssertHelper() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
