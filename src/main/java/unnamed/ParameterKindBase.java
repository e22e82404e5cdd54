package unnamed;

/**
 * The kind of a generator, as its descriptor tells it.
 */
public interface ParameterKindBase {
}
