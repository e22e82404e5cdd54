package unnamed;

/**
 * Something that provides a result.
 */
public interface ResultProvider {
}
