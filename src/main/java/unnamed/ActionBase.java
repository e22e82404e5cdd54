/*
 * Declares what a slicing action provides: its name, the preferences project, the target drum
 * track and its setup, and an edit action for each slice index.
 */
package unnamed;

/**
 * Base of the actions that slice audio into a drum track: each slice gets its own edit action.
 */
public abstract class ActionBase {
    /** The setup of the slice that the last edit action was made for. */
    protected DrumTrackSetup setup;

    public abstract Project getPreferences();

    public abstract com.drarovan.ramona.core.EditAction createActionForSlice(int i);

    public abstract String getName();

    /** @return the setup of the drum track that the slices go to */
    public abstract DrumTrackSetup getSetup();

    protected abstract DrumTrack getDrumTrack();
}
