package unnamed;

/**
 * The type of a component: the keys of its properties.
 */
public interface ComponentType {
}
