/*
 * One operation: applyTo applies this replacement to the Reference passed in.
 */
package unnamed;

/**
 * A replacement of a binding, applied to a reference.
 */
public interface Replacement {
    void applyTo(Reference reference);
}
