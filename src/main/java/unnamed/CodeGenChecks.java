/*
 * Forwards a condition to FloatCoreEnumLoader.check and returns its result.
 */
package unnamed;

/**
 * Check helper, used as {@code assert CodeGenChecks.checkRamonaCodeGen(condition)}.
 */
public final class CodeGenChecks {
    private CodeGenChecks() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean checkRamonaCodeGen(final boolean condition) {
        // When this is the operand of assert, the call is skipped while assertions are disabled.
        return FloatCoreEnumLoader.check(condition);
    }
}
