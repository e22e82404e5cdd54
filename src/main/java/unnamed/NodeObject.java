package unnamed;

/**
 * An object of the node tree.
 */
public interface NodeObject {
}
