package unnamed;

/**
 * A node of a type that its subclass names by a type code.
 */
public interface TypedNode {
}
