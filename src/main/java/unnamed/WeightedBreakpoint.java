/*
 * Implementers supply only the weight, as a double, through one getter.
 */
package unnamed;

/**
 * A point whose curve to the next point bends by its weight; 0 is a straight segment.
 */
public interface WeightedBreakpoint {
    double getWeight();
}
