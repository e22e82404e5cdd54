/*
 * Stored change carrying a hierarchy value string, built in memory with its attached node or read
 * back from a BinaryReader with the node left null. getType is always CHANGE_SUB_HIERARCHY, and
 * each subclass says whether it removes.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryReader;

/**
 * A stored change within an existing sub-hierarchy value; the node it is attached to is not
 * stored.
 */
public abstract class SubHierarchyAbstract {
    private final String hierarchyValue;
    private final SubHierarchyNode attachedNode;

    protected SubHierarchyAbstract(final String hierarchyValue, final SubHierarchyNode attachedNode) {
        this.hierarchyValue = hierarchyValue;
        this.attachedNode = attachedNode;
    }

    protected SubHierarchyAbstract(final BinaryReader reader, final ChangeHistory history) throws IOException {
        this.hierarchyValue = reader.readString();
        this.attachedNode = null;
    }

    public ChangeType getType() {
        return ChangeType.CHANGE_SUB_HIERARCHY;
    }

    protected abstract boolean isRemoving();
}
