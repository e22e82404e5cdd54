package unnamed;

/**
 * Where a point that enters a list of points comes from.
 */
public interface EntrySource {
}
