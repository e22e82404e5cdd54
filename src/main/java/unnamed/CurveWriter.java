/*
 * Subclasses supply the time base, the point writing and the reset; the one concrete method,
 * restartFrom, is built on addPoint.
 */
package unnamed;

/**
 * Base of the writers that stream points of automation into a curve, measured in a time base. A
 * writer that starts over after a reset begins a new edit from a point.
 */
public abstract class CurveWriter {
    public abstract TimeBase getContext();

    /** Writes the point; with allowMerging it may merge into the segment being written. */
    public abstract void addPoint(AutomationPoint point, boolean allowMerging);

    /** Ends the edit being written. */
    public abstract void reset();

    /** Begins a new edit from the point, which no earlier point may merge with. */
    protected void restartFrom(final AutomationPoint point) {
        // Passing false keeps the first point of the new edit from merging into a segment of the
        // edit before it.
        addPoint(point, false);
    }
}
