package unnamed;

/**
 * Where a point enters a list of points.
 */
public interface EntryTarget {
}
