package unnamed;

/**
 * A descriptor of a node, seen as a reference to its keys.
 */
public interface DescriptorRef {
}
