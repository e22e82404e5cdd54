package unnamed;

/**
 * What an iterator takes its values from.
 */
public interface IteratorSource {
}
