package unnamed;

/**
 * The context of a model object, as its descriptor gives it.
 */
public interface ModelObjectContext {
}
