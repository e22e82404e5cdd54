package unnamed;

/**
 * The base of the kinds of an object's properties.
 */
public interface KindBase {
}
