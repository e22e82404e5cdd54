/*
 * Forwards a condition to FloatCoreEnumLoader.check. Because it is called inside an assert
 * statement, it runs only when assertions are enabled.
 */
package unnamed;

/**
 * Check helper, used as {@code assert RamonaAssertions.checkRamonaCodeGen(condition)}.
 */
public final class RamonaAssertions {
    private RamonaAssertions() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean checkRamonaCodeGen(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
