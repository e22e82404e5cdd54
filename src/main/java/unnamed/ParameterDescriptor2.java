package unnamed;

/**
 * The descriptor of a parameter.
 */
public interface ParameterDescriptor2 {
}
