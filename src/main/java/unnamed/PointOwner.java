package unnamed;

/**
 * What owns the points of automation: their lane.
 */
public interface PointOwner {
}
