package unnamed;

/**
 * The kind of a parameter, as its descriptor tells it.
 */
public interface Schema {
}
