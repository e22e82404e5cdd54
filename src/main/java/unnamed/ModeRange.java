/*
 * An enum with a single range constant, DEFAULT.
 */
package unnamed;

/**
 * The range of modes a mode param offers.
 */
public enum ModeRange {
    DEFAULT
}
