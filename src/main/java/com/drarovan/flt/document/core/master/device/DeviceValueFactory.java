/*
 * Its single method builds an Object from an int device id and a ValueSource.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ValueSource;

/**
 * Makes a device's values, keyed by the device's id.
 */
public interface DeviceValueFactory {
    Object create(int deviceId, ValueSource source);
}
