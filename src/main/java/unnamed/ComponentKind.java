package unnamed;

/**
 * The kind of a component, as its descriptor gives it.
 */
public interface ComponentKind {
}
