/*
 * Two constants: PERCEPTUAL has ordinal 0 and LINEAR has 1, so reordering them shifts ordinals.
 */
package com.drarovan.flt.prefs;

/**
 * The curve along which an editor view's gain controls move.
 */
public enum GainCurve {
    PERCEPTUAL,
    LINEAR
}
