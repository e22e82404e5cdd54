package unnamed;

/**
 * The type of a property, as its descriptor gives it.
 */
public interface PropertyType {
}
