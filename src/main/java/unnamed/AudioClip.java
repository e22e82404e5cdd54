package unnamed;

/**
 * A clip of audio events, which may hold takes and comp regions and loop a range.
 */
public interface AudioClip extends Clip {
    /** @return a new empty audio clip of the installed ClipFactory */
    static AudioClip create(final double start, final double length) {
        return ClipFactory.get().createAudioClip(start, length);
    }

    Comping getComping();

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
