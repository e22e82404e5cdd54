package unnamed;

/**
 * A handle of a model object.
 */
public interface Handle {
}
