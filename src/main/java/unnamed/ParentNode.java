/*
 * Declares how a node records its referrers, owner and container, and how it exposes its component
 * target and track. hasDescendant walks upward from a child's parent to test ownership.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A node that owns other nodes: it gives them their owner's target and track, and keeps the nodes
 * that refer to it as their parent.
 */
public interface ParentNode {
    void addReferrer(Object key, Object referrer);

    void setOwner(Object key, Object owner);

    void setContainer(Object key, Object container);

    /** @return whether this node owns the child, directly or through the child's owners */
    default boolean hasDescendant(final Child child) {
        // Follows getParent only through ChangeContext owners; any other owner ends the walk with
        // null. For example, child, then A (a ChangeContext), then this returns true; child, then
        // B (not a ChangeContext and not this) returns false. A child whose parent is this returns
        // true at once.
        Object owner = child.getParent();
        while (owner != null && owner != this) {
            owner = owner instanceof ChangeContext ? ((ChangeContext) owner).getParent() : null;
        }
        return owner != null;
    }

    ComponentTarget getComponentTarget();

    TrackRef getTrackRef();
}
