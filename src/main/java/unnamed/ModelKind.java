package unnamed;

/**
 * The kind of a model value parameter, as its descriptor gives it.
 */
public interface ModelKind {
}
