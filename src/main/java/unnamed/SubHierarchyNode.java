package unnamed;

/**
 * A node of a sub-hierarchy of an attribute.
 */
public interface SubHierarchyNode {
}
