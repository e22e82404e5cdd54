/*
 * Declares read access to an envelope's start and current value, both as doubles.
 */
package unnamed;

/**
 * An envelope of values: where it starts and the value it has now.
 */
public interface Envelope {
    double getStart();

    double getValue();
}
