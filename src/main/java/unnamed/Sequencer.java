/*
 * Gives a sequencer's event split mode and the timeline that gaps are inserted into.
 */
package unnamed;

/**
 * The sequencer that a container inserts gaps in time for: how it splits events, and its timeline.
 */
public interface Sequencer {
    SplitMode getSplitMode();

    SequencerTimeline getTimeline();
}
