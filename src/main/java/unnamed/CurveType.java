/*
 * Only two shapes exist: a straight line or an S-curve.
 */
package unnamed;

/**
 * The shape of a curve between two values.
 */
public enum CurveType {
    LINEAR,
    S_CURVE
}
