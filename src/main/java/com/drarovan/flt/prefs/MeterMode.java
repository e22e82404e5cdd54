/*
 * Two constants in order PEAK_RMS then PEAK; their ordinals follow declaration order.
 */
package com.drarovan.flt.prefs;

/**
 * What an editor view's meters show.
 */
public enum MeterMode {
    PEAK_RMS,
    PEAK
}
