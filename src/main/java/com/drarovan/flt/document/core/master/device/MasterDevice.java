/*
 * Exposes a device's int id, its DeviceValueFactory and an owner typed only as Object.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * The master device of a track: its id, the factory of its values and its owner.
 */
public interface MasterDevice {
    int getDeviceId();

    DeviceValueFactory getValueFactory();

    Object getOwner();
}
