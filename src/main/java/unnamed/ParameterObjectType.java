package unnamed;

/**
 * The type of a ParameterObject.
 */
public interface ParameterObjectType {
}
