package unnamed;

/**
 * A node of the model.
 */
public interface ModelNode {
}
