package unnamed;

/**
 * The descriptor of a field.
 */
public interface FieldDescriptor {
}
