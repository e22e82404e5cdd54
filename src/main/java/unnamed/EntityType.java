package unnamed;

/**
 * The type of an entity: the keys of its properties.
 */
public interface EntityType {
}
