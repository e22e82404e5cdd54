/*
 * Stored add or remove change on a sub-hierarchy, holding an attribute id, a depth and a child
 * index, plus at most one of a node or a parent. Each in-memory constructor sets one of these and
 * leaves the other null, and the reader constructor leaves both null.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryReader;

/**
 * A stored change that adds or removes the child at an index of a sub-hierarchy of an attribute,
 * at a depth of the hierarchy; the node or parent it was made on is not stored.
 */
public abstract class SubHierarchyBase {
    private final String attributeId;
    private final int hierarchyDepth;
    private final int childIndex;
    private final SubHierarchyNode node;
    private final SubHierarchyParent parent;

    protected SubHierarchyBase(final BinaryReader reader, final ChangeHistory history, final boolean bigEndian)
            throws IOException {
        // Reads a string, then two ints, depth before index; the stream must hold them in that
        // order.
        this.attributeId = reader.readString();
        this.hierarchyDepth = reader.readInt();
        this.childIndex = reader.readInt();
        this.node = null;
        this.parent = null;
    }

    protected SubHierarchyBase(final String attributeId, final int hierarchyDepth, final SubHierarchyNode node,
            final int childIndex) {
        this.attributeId = attributeId;
        this.hierarchyDepth = hierarchyDepth;
        this.childIndex = childIndex;
        this.node = node;
        this.parent = null;
    }

    protected SubHierarchyBase(final String attributeId, final int hierarchyDepth, final SubHierarchyParent parent,
            final int childIndex) {
        this.attributeId = attributeId;
        this.hierarchyDepth = hierarchyDepth;
        this.childIndex = childIndex;
        this.node = null;
        this.parent = parent;
    }

    /**
     * Each subclass names its own change type.
     */
    public abstract ChangeType getType();

    /** @return whether the change removes the child, rather than detaching it */
    protected abstract boolean isRemoving();
}
