package unnamed;

/**
 * The type of a model object, as its descriptor tells it.
 */
public interface TypeInfo {
}
