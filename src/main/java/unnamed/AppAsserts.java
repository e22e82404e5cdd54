/*
 * Gives assert statements a static check that hands the condition to FloatCoreEnumLoader.check and
 * returns what it returns.
 */
package unnamed;

/**
 * Check helper, used as {@code assert AppAsserts.check(condition)}.
 */
public final class AppAsserts {
    private AppAsserts() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
