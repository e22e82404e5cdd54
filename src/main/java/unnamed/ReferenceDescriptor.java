package unnamed;

/**
 * Describes a reference property of a node.
 */
public interface ReferenceDescriptor {
}
