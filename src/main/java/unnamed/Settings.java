package unnamed;

/**
 * The settings of a node.
 */
public interface Settings {
}
