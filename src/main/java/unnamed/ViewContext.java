package unnamed;

/**
 * The context in which a view is made.
 */
public interface ViewContext {
}
