package unnamed;

/**
 * The group that owns parameters.
 */
public interface ParameterGroup extends Container {
}
