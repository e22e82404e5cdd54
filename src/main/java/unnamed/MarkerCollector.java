/*
 * Takes markers as single times or as spans from start to end.
 */
package unnamed;

/**
 * Collects the source times that markers are shown at.
 */
public interface MarkerCollector {
    void add(double time);

    /** Adds one marker over the span from start to end. */
    void addSpan(double start, double end);
}
