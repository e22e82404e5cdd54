/*
 * Identifies a Transfer endpoint only by the integer index it returns.
 */
package unnamed;

/**
 * An endpoint of a Transfer, known by its index.
 */
public interface Endpoint2 {
    int getIndex();
}
