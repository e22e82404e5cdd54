/*
 * Two conversions, from source time to stretched time and back.
 */
package unnamed;

/**
 * Maps the time of a source to the stretched time it plays at, and back.
 */
public interface TimeMapping {
    double toStretchedTime(double sourceTime);

    double toSourceTime(double stretchedTime);
}
