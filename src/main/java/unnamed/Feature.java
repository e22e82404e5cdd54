package unnamed;

/**
 * The key of a feature of a parameter.
 */
public interface Feature {
}
