package unnamed;

/**
 * The context of a node, as its descriptor gives it.
 */
public interface NodeContext {
}
