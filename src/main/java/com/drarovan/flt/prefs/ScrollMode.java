/*
 * Two constants: PAGE_SCROLL has ordinal 0 and CONTINUOUS has 1, following declaration order.
 */
package com.drarovan.flt.prefs;

/**
 * How an editor view scrolls along with the playback.
 */
public enum ScrollMode {
    PAGE_SCROLL,
    CONTINUOUS
}
