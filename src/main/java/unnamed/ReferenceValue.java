package unnamed;

/**
 * Something that can be set as a reference slot's value.
 */
public interface ReferenceValue {
}
