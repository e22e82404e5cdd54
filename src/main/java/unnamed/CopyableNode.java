package unnamed;

/**
 * A node that is a copy.
 */
public interface CopyableNode {
}
