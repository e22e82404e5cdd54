package unnamed;

/**
 * The context of a value, as its descriptor gives it.
 */
public interface ValueContext {
}
