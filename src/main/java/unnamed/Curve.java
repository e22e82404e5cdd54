package unnamed;

/**
 * A value curve.
 */
public interface Curve {
}
