package unnamed;

/**
 * Something that holds parameters.
 */
public interface ParameterHolder {
}
