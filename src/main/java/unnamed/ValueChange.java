package unnamed;

/**
 * A change of a value that a node is told of.
 */
public interface ValueChange {
}
