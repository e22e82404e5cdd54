/*
 * Routes check and its aliases, require and expect, to FloatCoreEnumLoader.check and returns that
 * method's result unchanged.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Invariant.check(condition)}.
 */
public final class Invariant {
    private Invariant() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }

    /**
     * Behaves exactly as check; the alias adds nothing.
     */
    public static boolean require(final boolean condition) {
        return check(condition);
    }

    /**
     * Behaves exactly as check; the alias adds nothing.
     */
    public static boolean expect(final boolean condition) {
        return check(condition);
    }
}
