/*
 * Declares one operation: inserting a gap between a start and an end position, both given as
 * doubles.
 */
package unnamed;

/**
 * The timeline of a sequencer, into which gaps of time are inserted.
 */
public interface SequencerTimeline {
    void insertGap(double start, double end);
}
