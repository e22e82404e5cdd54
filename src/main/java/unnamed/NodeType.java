package unnamed;

/**
 * The type of a node.
 */
public interface NodeType {
}
