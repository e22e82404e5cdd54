package unnamed;

/**
 * Something that routes signals between components.
 */
public interface Router {
}
