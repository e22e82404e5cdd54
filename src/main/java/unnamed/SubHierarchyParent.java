package unnamed;

/**
 * The parent of a sub-hierarchy of an attribute.
 */
public interface SubHierarchyParent {
}
