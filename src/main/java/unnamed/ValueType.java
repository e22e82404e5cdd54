/*
 * Two constants; ordinal gives INT 0 and BOOLEAN 1, following declaration order.
 */
package unnamed;

/**
 * The kind of value an expression gives.
 */
public enum ValueType {
    INT,
    BOOLEAN
}
