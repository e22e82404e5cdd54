package unnamed;

/**
 * The clip of a parameter's curve.
 */
public interface Clip extends ParameterPart, Curve, CurveBase {
}
