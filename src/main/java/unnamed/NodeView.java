package unnamed;

/**
 * A view of a model node.
 */
public interface NodeView {
}
