/*
 * Two constants: DASHBOARD has ordinal 0 and ARRANGER has 1, fixed by declaration order.
 */
package com.drarovan.flt.prefs;

/**
 * The view that an editor opens with.
 */
public enum ViewType {
    DASHBOARD,
    ARRANGER
}
