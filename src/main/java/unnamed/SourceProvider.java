package unnamed;

/**
 * Something that provides a parameter's source.
 */
public interface SourceProvider {
}
