/*
 * Wraps FloatCoreEnumLoader.check in a static boolean method. Inside an assert statement, the Java
 * runtime evaluates it only when assertions are enabled.
 */
package com.drarovan.flt.prefs;

import unnamed.FloatCoreEnumLoader;

/**
 * Check helper of the preferences, used as {@code assert Checks.verify(condition)}.
 */
public final class Checks {
    /**
     * Private and never called here, so the class serves only through its static method.
     */
    private Checks() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean verify(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
