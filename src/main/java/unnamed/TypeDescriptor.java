package unnamed;

/**
 * The descriptor of a type of model object.
 */
public interface TypeDescriptor {
}
