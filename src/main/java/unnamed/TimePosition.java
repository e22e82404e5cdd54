package unnamed;

/**
 * The position in time at which a point enters or leaves a list of points.
 */
public interface TimePosition {
}
