package unnamed;

/**
 * The context of a property, as its descriptor gives it.
 */
public interface PropertyContext {
}
