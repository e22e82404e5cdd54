/*
 * Declares the three edits a timed, identified event supports: setting its end, copying itself,
 * and moving its start while its end stays.
 */
package unnamed;

import com.drarovan.ramona.core.Identified;

/**
 * An event of a container: it lies over a range of time, may be copied, and its start may be
 * trimmed, keeping its end.
 */
public interface Event extends TimedItem, Identified {
    void setEnd(double end);

    Event copy();

    /** Moves the start to the time, keeping the end, as the view shows the event. */
    void trimStart(double start, boolean quantize, TimeView view, double context, int preserve);
}
