package unnamed;

/**
 * The type of a resource: the keys of its properties.
 */
public interface ResourceType {
}
