package unnamed;

/**
 * The key under which a node holds a linked node.
 */
public interface LinkFeature {
}
