package unnamed;

/**
 * The descriptor of a parameter base.
 */
public interface ParameterBaseDescriptor {
}
