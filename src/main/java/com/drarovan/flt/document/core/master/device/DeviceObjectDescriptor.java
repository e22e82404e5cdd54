package com.drarovan.flt.document.core.master.device;

/**
 * The descriptor of a device object.
 */
public interface DeviceObjectDescriptor {
}
