package unnamed;

/**
 * The key under which an owner holds an object.
 */
public interface Owner3 {
}
