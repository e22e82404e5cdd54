/*
 * Reads and sets a clip's loop start and loop length.
 */
package unnamed;

/**
 * The loop timing of a clip.
 */
public interface ClipTiming {
    double getLoopStart();

    void setLoopStart(double loopStart);

    double getLoopLength();

    void setLoopLength(double loopLength);
}
