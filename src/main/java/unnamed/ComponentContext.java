package unnamed;

/**
 * The context that a component node is set up in.
 */
public interface ComponentContext {
}
