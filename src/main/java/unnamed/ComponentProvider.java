package unnamed;

/**
 * Something that provides components.
 */
public interface ComponentProvider {
}
