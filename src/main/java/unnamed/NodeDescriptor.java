package unnamed;

/**
 * The descriptor of a node.
 */
public interface NodeDescriptor {
}
