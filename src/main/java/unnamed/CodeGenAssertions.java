/*
 * Forwards a condition to FloatCoreEnumLoader.check and returns its result.
 */
package unnamed;

/**
 * Check helper, used as {@code assert CodeGenAssertions.checkRamonaCodeGen(condition)}.
 */
public final class CodeGenAssertions {
    private CodeGenAssertions() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean checkRamonaCodeGen(final boolean condition) {
        // Used in an assert statement, so it is evaluated only while assertions are enabled.
        return FloatCoreEnumLoader.check(condition);
    }
}
