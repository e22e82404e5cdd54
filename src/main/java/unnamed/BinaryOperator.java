/*
 * Constants are written by ordinal, so MULTIPLY is 0 and NOT_EQUALS is 1.
 */
package unnamed;

/**
 * The operator of a binary expression; its ordinal is written with the expression.
 */
public enum BinaryOperator {
    MULTIPLY,
    NOT_EQUALS
}
