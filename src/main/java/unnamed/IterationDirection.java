/*
 * Two constants, FORWARD then BACKWARD, with ordinals 0 and 1.
 */
package unnamed;

/**
 * Which way an iterator steps through values.
 */
public enum IterationDirection {
    FORWARD,
    BACKWARD
}
