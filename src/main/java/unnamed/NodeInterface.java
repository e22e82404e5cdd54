package unnamed;

/**
 * Interface of a node.
 */
public interface NodeInterface {
}
