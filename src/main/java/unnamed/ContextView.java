package unnamed;

/**
 * The context of a model object, as a view shows it.
 */
public interface ContextView {
}
