package unnamed;

/**
 * The document whose tracks a header shows.
 */
public interface DocumentContext {
}
