package unnamed;

/**
 * Where the keys of an object's properties are registered.
 */
public interface KeyRegistry {
}
