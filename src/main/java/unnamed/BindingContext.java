package unnamed;

/**
 * The context that a binding is made in, as its descriptor gives it.
 */
public interface BindingContext {
}
