/*
 * Gives assert statements one static check whose result is whatever FloatCoreEnumLoader.check
 * returns for the condition.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Assertions2.check(condition)}.
 */
public final class Assertions2 {
    private Assertions2() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
