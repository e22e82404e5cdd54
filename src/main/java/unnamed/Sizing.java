/*
 * One sizing mode, COMPACT, for a widget along a single axis.
 */
package unnamed;

/**
 * How a widget takes its size along one axis.
 */
public enum Sizing {
    COMPACT
}
