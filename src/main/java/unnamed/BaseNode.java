/*
 * Keeps a node's children in the adoption list inherited from ChangeContext, so every accessor
 * reads getAdopted and indexes into it. addChild sets the parent before adopting, and clear resets
 * each child's owner. A separate set-up flag starts at CREATING and moves to VALID when
 * finishSetup runs.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's nodes. A node's children are the objects it adopted and still owns, in the
 * order it adopted them.
 */
public abstract class BaseNode extends ChangeContext {
    /**
     * Starts as CREATING; only finishSetup changes it, and only to VALID.
     */
    private ValidationState validationState = ValidationState.CREATING;

    /** @return the node's children, in order */
    public List getChildren() {
        return getAdopted();
    }

    /**
     * An index out of range throws the list's own exception; getSlot and getChild read the same
     * list in the same way.
     */
    public Object getChildAt(final int index) {
        return getChildren().get(index);
    }

    /** The child at the index, as getChildAt finds it; neither calls the other. */
    public Object getSlot(final int index) {
        return getChildren().get(index);
    }

    public Object getChild(final int index) {
        return getChildren().get(index);
    }

    /** @return the first child that is an entry of that name, or null */
    public Object findChild(final String name) {
        // Linear scan that skips children other than StyleEntry, so among entries sharing a name
        // the earliest adopted wins; a null name throws NullPointerException once a StyleEntry is
        // reached.
        for (final Object child : getChildren()) {
            if (child instanceof StyleEntry && name.equals(((StyleEntry) child).getName())) {
                return child;
            }
        }
        return null;
    }

    /** Makes the node the child's parent and adopts it, after the children it has. */
    protected void addChild(final ChildNode child) {
        // The parent is set before adopt, so the child already points at this node when it joins
        // the list.
        child.setParent(null, this);
        adopt(child);
    }

    /** Releases every child: the node is no longer their parent. */
    protected void clear() {
        for (final ChangeContext child : getAdopted()) {
            // Each adopted child, in list order, gets a null key and a null owner.
            child.setOwner(null, null);
        }
    }

    /** Ends the node's set-up: from now on it is valid. */
    protected void finishSetup() {
        validationState = ValidationState.VALID;
    }

    /** @return how far the node is in its set-up */
    public ValidationState getData() {
        return validationState;
    }
}
