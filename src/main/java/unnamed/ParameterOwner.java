package unnamed;

/**
 * The owner of a parameter; as AbstractParameter18 makes it, it is also a copy, a node model and a
 * base node.
 */
public interface ParameterOwner extends com.drarovan.ramona.core.Copy, NodeModel, BaseNode {
}
