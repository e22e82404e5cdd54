/*
 * Collects the slice indices played by one master device. Setups can be merged by appending
 * another setup's slices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.MasterDevice;

/**
 * The setup of a drum track made from slices: the device that plays them and the slices, in order.
 */
public class DrumTrackSetup {
    private final MasterDevice device;

    private final List<Integer> slices = new ArrayList<>();

    /**
     * The constructor is package-private, so code outside the package gets setups only from
     * forSlice, always without a device.
     */
    DrumTrackSetup(final MasterDevice device) {
        this.device = device;
    }

    /** @return the setup of the one slice at that index, with no device */
    public static DrumTrackSetup forSlice(final int slice) {
        final DrumTrackSetup setup = new DrumTrackSetup(null);
        setup.slices.add(slice);
        return setup;
    }

    public MasterDevice getDevice() {
        return device;
    }

    public List<Integer> getSlices() {
        // Returns the live list, not a copy, so a caller's changes change the setup.
        return slices;
    }

    /**
     * Appends in the other setup's order and keeps duplicates: slices [1,2] plus [2,3] give
     * [1,2,2,3]; the other setup is left as is.
     */
    public void addSlices(final DrumTrackSetup other) {
        slices.addAll(other.slices);
    }
}
