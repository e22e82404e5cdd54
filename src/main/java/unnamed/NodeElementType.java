package unnamed;

/**
 * The type of a node element.
 */
public interface NodeElementType {
}
