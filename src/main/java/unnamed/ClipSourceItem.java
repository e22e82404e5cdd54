/*
 * One selection item: its track, its project and its time range from start to end; it can also
 * build a filtered clip of its own.
 */
package unnamed;

/**
 * One item of a clip selection, with its track and time range, which can build its own clip.
 */
public interface ClipSourceItem {
    DrumTrack getTrack();

    Project getProject();

    double getStart();

    double getEnd();

    /** @return a new clip of what the filter takes of the item, or null */
    Clip createClip(ClipFilter filter);
}
