/*
 * Describes an audio clip's timing, looping and comping, and makes new clips through whichever
 * ClipFactory get returns.
 */
package unnamed;

/**
 * A clip of audio events: its play start, loop and place, whether it is updating, and the takes
 * and comp regions it may hold.
 */
public interface AudioClip extends ClipModel, Clip {
    /** @return a new empty audio clip of the installed ClipFactory */
    static AudioClip create(final double start, final double length) {
        // Each call asks ClipFactory.get afresh, so the factory in place at call time decides what
        // kind of clip is made.
        return ClipFactory.get().createAudioClip(start, length);
    }

    Comping getComping();

    /** Drops what the clip derived from its events. */
    void invalidate();

    boolean isUpdating();

    double getStart();

    double getEnd();

    double getStartOffset();

    double getPlayStart();

    boolean isLoopEnabled();

    LoopRange getLoopRange();

    boolean isInLauncher();
}
