package unnamed;

/**
 * The context of an object, as its descriptor gives it.
 */
public interface ObjectContext {
}
