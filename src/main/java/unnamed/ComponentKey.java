package unnamed;

/**
 * The key of a component node.
 */
public interface ComponentKey {
}
