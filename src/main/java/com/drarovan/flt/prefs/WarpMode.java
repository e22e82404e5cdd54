/*
 * Two constants, OFF with ordinal 0 and BEATS with 1; values() keeps this order.
 */
package com.drarovan.flt.prefs;

/**
 * How an editor view warps audio.
 */
public enum WarpMode {
    OFF,
    BEATS
}
