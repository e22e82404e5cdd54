/*
 * Forwards a condition to FloatCoreEnumLoader.check, either directly or through
 * checkRamonaCodeGen.
 */
package unnamed;

/**
 * Check helper, used as {@code assert CodeGenAssert.check(condition)}.
 */
public final class CodeGenAssert {
    private CodeGenAssert() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }

    public static boolean checkRamonaCodeGen(final boolean condition) {
        // Goes through check, so both entry points always give the same result.
        return check(condition);
    }
}
