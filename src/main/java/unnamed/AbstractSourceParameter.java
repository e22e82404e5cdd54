package unnamed;

/**
 * A source parameter that is a copy.
 */
public interface AbstractSourceParameter {
}
