package unnamed;

/**
 * The range of a value.
 */
public interface ValueRange {
}
