package unnamed;

/**
 * A child known by its index.
 */
public interface IndexedChild {
}
