package unnamed;

/**
 * The type of a model: the keys of its properties.
 */
public interface ModelType {
}
