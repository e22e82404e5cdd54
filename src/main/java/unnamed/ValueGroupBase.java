package unnamed;

/**
 * The base of a group of values.
 */
public interface ValueGroupBase {
}
