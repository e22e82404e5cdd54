package unnamed;

/**
 * An element of a view tree.
 */
public interface ViewElement {
}
