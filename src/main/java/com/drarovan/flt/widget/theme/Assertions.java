/*
 * Forwards a condition to FloatCoreEnumLoader.check, exactly as AssertUtil and Assertions2 do, and
 * returns whatever that call returns.
 */
package com.drarovan.flt.widget.theme;

import unnamed.FloatCoreEnumLoader;

/**
 * Check helper for asserts: hands on to FloatCoreEnumLoader's check.
 */
public final class Assertions {
    private Assertions() {
    }

    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
