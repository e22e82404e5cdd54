package unnamed;

/**
 * The descriptor of an element.
 */
public interface ElementDescriptor {
}
