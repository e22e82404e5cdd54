package unnamed;

/**
 * The type of a component.
 */
public interface ComponentType {
}
