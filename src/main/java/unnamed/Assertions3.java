/*
 * Routes an assert's condition to FloatCoreEnumLoader.check and returns its result; the class has
 * no instances.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Assertions3.check(condition)}.
 */
public final class Assertions3 {
    private Assertions3() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
