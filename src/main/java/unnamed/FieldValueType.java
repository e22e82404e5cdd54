package unnamed;

/**
 * The type of a field value.
 */
public interface FieldValueType {
}
