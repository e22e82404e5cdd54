/*
 * Extends hvF; the devices come as a raw List with a count and are inserted in bulk at an index.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.device.MasterDevice;

/**
 * The device chain of a track.
 */
public interface DeviceChain extends com.drarovan.ramona.core.hvF {
    int getDeviceCount();

    List getDevices();

    void insertDevices(List devices, int index, boolean copy, boolean select, Object listener);

    /**
     * The single-device insert takes the device package's MasterDevice and, unlike insertDevices,
     * has no copy flag.
     */
    void insertDevice(MasterDevice device, int index, boolean select, Object listener);
}
