package unnamed;

/**
 * The descriptor of a data object.
 */
public interface DataObjectDescriptor {
}
