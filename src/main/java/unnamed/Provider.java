package unnamed;

/**
 * Something that provides a value.
 */
public interface Provider {
}
