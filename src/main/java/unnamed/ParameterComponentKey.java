package unnamed;

/**
 * The key of a parameter node.
 */
public interface ParameterComponentKey extends ComponentKey {
}
