/*
 * Forwards the condition to FloatCoreEnumLoader.check and returns its result, so the call fits
 * inside an assert.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Contract.check(condition)}.
 */
public final class Contract {
    private Contract() {
    }

    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
