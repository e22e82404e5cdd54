package unnamed;

/**
 * What a setting may be given as its owner node.
 */
public interface OwnerNodeBase {
}
