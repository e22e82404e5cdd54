package unnamed;

/**
 * What a ParameterNode is besides a node: a track reference, a node element, a device, a new item
 * and a copy, and the model node, handle and object of the parameters it owns.
 */
public interface ParameterNodeModel
    extends TrackRef, NodeElement, Device, ItemFactory, ModelNode, NodeHandle, NodeObject,
    com.drarovan.ramona.core.Copy {
}
