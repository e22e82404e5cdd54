package unnamed;

/**
 * The owner of a parameter, seen as a node.
 */
public interface ParameterOwnerNode {
}
