package unnamed;

/**
 * The descriptor of a model object.
 */
public interface ModelDescriptor {
}
