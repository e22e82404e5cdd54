package unnamed;

/**
 * What a setting may be given as its parent node.
 */
public interface ParentNodeBase {
}
