package unnamed;

/**
 * The kind of a parameter.
 */
public interface Kind extends Schema {
}
