/*
 * Gives a project's arrangement timeline and maps an arrangement time to a beat offset inside an
 * audio event's content.
 */
package unnamed;

/**
 * The arrangement of a project: its timeline, and where the content of an audio event plays.
 */
public interface Arrangement {
    ArrangementTimeline getTimeline();

    /** @return the offset into the content of the arrangement time, in beats from the content's start */
    double getContentOffset(double time, AudioEventContent content);
}
