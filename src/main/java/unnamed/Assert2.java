/*
 * Hands an assert's condition to FloatCoreEnumLoader.check and returns its result.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Assert2.check(condition)}.
 */
public final class Assert2 {
    private Assert2() {
    }

    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
