/*
 * Offers one static check for assert statements, which returns FloatCoreEnumLoader.check's
 * verdict; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Check helper, used as {@code assert AssertionSupport.check(condition)}.
 */
public final class AssertionSupport {
    private AssertionSupport() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
