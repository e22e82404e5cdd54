package unnamed;

/**
 * A value that can be set as the node of a parameter.
 */
public interface NodeHolder {
}
