package unnamed;

/**
 * The context of a parameter, as its descriptor gives it.
 */
public interface ParameterContext {
}
