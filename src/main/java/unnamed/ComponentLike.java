package unnamed;

/**
 * A component that shows a model.
 */
public interface ComponentLike {
}
