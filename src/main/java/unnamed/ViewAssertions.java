/*
 * Returns whatever FloatCoreEnumLoader.check gives; inside an assert it runs only when assertions
 * are enabled.
 */
package unnamed;

/**
 * Check helper, used as {@code assert ViewAssertions.check(condition)}.
 */
public final class ViewAssertions {
    private ViewAssertions() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
