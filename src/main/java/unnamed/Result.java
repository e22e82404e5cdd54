package unnamed;

/**
 * A result.
 */
public interface Result {
}
