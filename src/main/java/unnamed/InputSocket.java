package unnamed;

/**
 * An input socket of a parameter.
 */
public interface InputSocket extends ParameterPart, Input, Endpoint {
}
