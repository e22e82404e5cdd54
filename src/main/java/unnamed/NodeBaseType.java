package unnamed;

/**
 * The type of a node base.
 */
public interface NodeBaseType {
}
