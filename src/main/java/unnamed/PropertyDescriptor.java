package unnamed;

/**
 * Describes a property of a node; it can carry named attributes.
 */
public interface PropertyDescriptor {
    void setAttribute(String name, Object value);
}
