package unnamed;

/**
 * The output of a parameter.
 */
public interface Sink extends ParameterPart, OutputTarget {
}
