package unnamed;

/**
 * Base of a parameter source.
 */
public interface ParameterSourceBase {
}
