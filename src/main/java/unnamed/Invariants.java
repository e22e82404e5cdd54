/*
 * Routes check and its aliases, holds and isTrue, to FloatCoreEnumLoader.check and returns that
 * method's result unchanged.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Invariants.check(condition)}.
 */
public final class Invariants {
    private Invariants() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }

    /**
     * Behaves exactly as check; the alias adds nothing.
     */
    public static boolean holds(final boolean condition) {
        return check(condition);
    }

    public static boolean isTrue(final boolean condition) {
        return check(condition);
    }
}
