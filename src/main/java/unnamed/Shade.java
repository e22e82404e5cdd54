/*
 * Three colours, RED, ORANGE and WHITE, in that ordinal order.
 */
package unnamed;

/**
 * The colour of a parameter or property.
 */
public enum Shade {
    RED,
    ORANGE,
    WHITE
}
