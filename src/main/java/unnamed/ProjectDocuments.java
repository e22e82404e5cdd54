/*
 * Keeps one static supplier, set through setMasterDevices, from which getMasterDevice draws a
 * master device on each call. createSetup wraps a device in a new DrumTrackSetup.
 */
package unnamed;

import java.util.function.Supplier;

import com.drarovan.flt.document.core.master.device.MasterDevice;

/**
 * The document of the open project, as the actions that build tracks see it.
 */
public final class ProjectDocuments {
    private static Supplier<MasterDevice> masterDevices;

    private ProjectDocuments() {
    }

    /** Sets where the open project's document makes its master devices. */
    public static void setMasterDevices(final Supplier<MasterDevice> supplier) {
        // The supplier is replaced outright, and a later call simply overwrites it.
        masterDevices = supplier;
    }

    /** @return a new master device of the open project's document */
    public static MasterDevice getMasterDevice() {
        // Until setMasterDevices has run, masterDevices is null and this call throws
        // NullPointerException.
        return masterDevices.get();
    }

    /** @return the setup of a drum track whose slices the device plays */
    public static DrumTrackSetup createSetup(final MasterDevice device) {
        return new DrumTrackSetup(device);
    }
}
