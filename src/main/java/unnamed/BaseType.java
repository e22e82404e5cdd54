package unnamed;

/**
 * The base type of a value.
 */
public interface BaseType {
}
