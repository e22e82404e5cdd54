/*
 * Offers check and four other names for it, isTrue, checkState, checkArgument and verify, all
 * returning FloatCoreEnumLoader.check's result for the condition.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Assertions.check(condition)}.
 */
public final class Assertions {
    private Assertions() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }

    /**
     * Each alias calls check, so all four behave the same way, and a change to check changes all
     * of them.
     */
    public static boolean isTrue(final boolean condition) {
        return check(condition);
    }

    public static boolean checkState(final boolean condition) {
        return check(condition);
    }

    public static boolean checkArgument(final boolean condition) {
        return check(condition);
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }
}
