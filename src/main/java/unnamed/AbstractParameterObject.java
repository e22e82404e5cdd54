package unnamed;

/**
 * A parameter object that is a copy.
 */
public interface AbstractParameterObject {
}
