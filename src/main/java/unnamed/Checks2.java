/*
 * Forwards the condition to FloatCoreEnumLoader.check and returns its result, so the call can
 * stand inside an assert.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Checks2.check(condition)}.
 */
public final class Checks2 {
    private Checks2() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
