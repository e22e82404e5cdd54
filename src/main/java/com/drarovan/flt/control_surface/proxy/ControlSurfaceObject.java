/*
 * Three accessors on one proxy: a test of the calling thread, the surface's preferences, and the
 * host whose driver definition failures are reported against.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.prefs.ControlSurfacePreferences;

/**
 * The proxy of a control surface: its thread, its preferences and the host that runs its driver.
 */
public interface ControlSurfaceObject {
    /** @return whether the calling thread is the control surface's thread */
    boolean isControlSurfaceThread();

    ControlSurfacePreferences getPreferences();

    ControlSurfaceHost getHost();
}
