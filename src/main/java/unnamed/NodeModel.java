package unnamed;

/**
 * The model of a node.
 */
public interface NodeModel {
}
