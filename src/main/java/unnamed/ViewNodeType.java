package unnamed;

/**
 * The type of a view node.
 */
public interface ViewNodeType {
}
