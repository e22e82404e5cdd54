package com.drarovan.flt.document.core.master.device;

/**
 * An object of a device.
 */
public interface DeviceObject {
}
