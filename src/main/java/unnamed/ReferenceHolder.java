package unnamed;

/**
 * A value that can be set as the target of a reference property.
 */
public interface ReferenceHolder {
}
