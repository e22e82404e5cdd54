package unnamed;

/**
 * The base of a curve.
 */
public interface CurveBase {
}
