package unnamed;

/**
 * A clip of audio events: its play start, loop and place, and whether it is updating.
 */
public interface AudioClip extends ClipModel {
    /** Drops what the clip derived from its events. */
    void invalidate();

    boolean isUpdating();

    double getStartOffset();

    double getPlayStart();

    boolean isLoopEnabled();

    TimeRange getLoopRange();

    boolean isInLauncher();

    double getEnd();
}
