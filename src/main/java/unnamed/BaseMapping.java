/*
 * Gives each mapping a fixed name and numbers its parameters in the order they are added. The
 * first parameter gets index 0, the second index 1, and so on, so each one reads that position of
 * args when createMatcher builds the MIDI matcher.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiIn;

/**
 * Base of the hardware mappings: a named kind of MIDI input whose parameters, in the order they
 * are added, take the arguments that its matcher is made from.
 */
public abstract class BaseMapping {
    private final String name;
    /**
     * Next index to hand out, which is also the number of parameters added so far.
     */
    private int parameterCount;

    protected BaseMapping(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds a parameter: it takes the next argument. */
    protected void addParameter(final ParameterSlot parameter) {
        // Post-increment: the parameter takes the current count, then the count grows; the third
        // call sets index 2 and leaves the count at 3.
        parameter.index = parameterCount++;
    }

    /** @return the matcher of the MIDI input for the arguments */
    protected abstract HardwareActionMatcher createMatcher(MidiIn midiIn, Object[] args);
}
