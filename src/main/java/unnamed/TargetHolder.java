package unnamed;

/**
 * Something that can hold the target of a node.
 */
public interface TargetHolder {
}
