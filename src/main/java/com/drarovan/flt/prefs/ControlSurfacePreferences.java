package com.drarovan.flt.prefs;

/**
 * The preferences of a control surface.
 */
public interface ControlSurfacePreferences {
}
