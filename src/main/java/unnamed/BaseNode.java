package unnamed;

/**
 * The base of a node.
 */
public interface BaseNode {
}
