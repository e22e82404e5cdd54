package unnamed;

/**
 * The type of an element node.
 */
public interface ElementNodeType {
}
