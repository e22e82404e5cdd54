/*
 * Enumerates the amount units; only DEFAULT exists.
 */
package unnamed;

/**
 * The unit of the amount an amount param holds.
 */
public enum AmountUnit {
    DEFAULT
}
