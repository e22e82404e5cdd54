/*
 * Two constants, STRETCH first then RESAMPLE; reordering them changes ordinal() results.
 */
package com.drarovan.flt.prefs;

/**
 * How an editor view fits audio to the tempo.
 */
public enum StretchMode {
    STRETCH,
    RESAMPLE
}
