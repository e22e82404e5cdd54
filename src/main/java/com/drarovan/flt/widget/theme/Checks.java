/*
 * Same delegation as AssertUtil, but the static method is named isTrue.
 */
package com.drarovan.flt.widget.theme;

import unnamed.FloatCoreEnumLoader;

/**
 * Check helper for asserts: hands on to FloatCoreEnumLoader's check.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean isTrue(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
