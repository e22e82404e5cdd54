package unnamed;

/**
 * A context seen as the binding of its features.
 */
public interface ContextBinding {
}
