package unnamed;

/**
 * A handle of a model node.
 */
public interface NodeHandle {
}
