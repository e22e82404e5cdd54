/*
 * check forwards to FloatCoreEnumLoader.check; verify and holds are aliases returning the same
 * result, so any of them can stand inside an assert.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Checks4.check(condition)}.
 */
public final class Checks4 {
    private Checks4() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }

    public static boolean holds(final boolean condition) {
        return check(condition);
    }
}
