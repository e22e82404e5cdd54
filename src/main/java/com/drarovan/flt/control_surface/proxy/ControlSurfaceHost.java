package com.drarovan.flt.control_surface.proxy;

/**
 * The host that runs a control surface's driver.
 */
public interface ControlSurfaceHost {
    /** @return the definition of the driver, which failures are reported against */
    Object getDriverDefinition();
}
