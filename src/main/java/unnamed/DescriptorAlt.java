package unnamed;

/**
 * A descriptor of a node, seen as the other form of its keys.
 */
public interface DescriptorAlt {
}
