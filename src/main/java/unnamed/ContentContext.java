package unnamed;

/**
 * The context that a content enters and leaves.
 */
public interface ContentContext {
}
