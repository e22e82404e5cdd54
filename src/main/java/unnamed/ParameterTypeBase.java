package unnamed;

/**
 * The base of a parameter type.
 */
public interface ParameterTypeBase {
}
