package unnamed;

/**
 * The context of a source parameter, as its descriptor gives it.
 */
public interface SourceParameterContext {
}
