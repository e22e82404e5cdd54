package unnamed;

/**
 * A node that another node holds as a child.
 */
public interface ChildNode {
}
