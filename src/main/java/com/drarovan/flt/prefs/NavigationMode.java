/*
 * Two constants: ZOOM_AND_PAN has ordinal 0 and SCROLL has 1. Moving them changes their ordinals.
 */
package com.drarovan.flt.prefs;

/**
 * How an editor view is navigated with the pointer.
 */
public enum NavigationMode {
    ZOOM_AND_PAN,
    SCROLL
}
