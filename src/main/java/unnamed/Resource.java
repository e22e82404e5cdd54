package unnamed;

/**
 * A resource of the model.
 */
public interface Resource {
}
