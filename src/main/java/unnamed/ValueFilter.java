package unnamed;

/**
 * A criterion that a value source accepts or not.
 */
public interface ValueFilter {
}
