package unnamed;

/**
 * Formats a model value as text.
 */
public interface ValueFormatter {
}
