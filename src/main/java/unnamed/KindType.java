package unnamed;

/**
 * The type of the kinds of an object's properties.
 */
public interface KindType {
}
