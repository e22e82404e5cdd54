/*
 * Two reads, the start and the end of the range.
 */
package unnamed;

/**
 * A range of time, from its start to its end in beats.
 */
public interface TimeRange {
    double getStart();

    double getEnd();
}
