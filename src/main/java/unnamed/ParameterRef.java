package unnamed;

/**
 * Something that can be set as one of a parameter's component references.
 */
public interface ParameterRef {
}
