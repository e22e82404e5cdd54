package unnamed;

/**
 * The descriptor of a core object.
 */
public interface CoreObjectDescriptor {
}
