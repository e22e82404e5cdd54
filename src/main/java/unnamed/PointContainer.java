package unnamed;

/**
 * What holds the points of automation in order: their lane.
 */
public interface PointContainer {
}
