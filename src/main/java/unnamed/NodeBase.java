/*
 * Stores the context and key given to setup; getHost and resolveViewKey return null until setup
 * runs. finishCreation passes on to finishSetup, and getValidationState returns whatever getData
 * gives. Subclasses supply the view, the owner target and the owner value.
 */
package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * Base of the model's component nodes. A node is set up in a context under a key and becomes
 * valid once its creation is finished; its views are made for a copy context, and its owner's
 * target and value come from its parent node.
 */
public abstract class NodeBase extends Mixer2 implements TrackRef {
    private ComponentContext host;
    private ComponentKey key;

    protected void setup(final ComponentContext host, final ComponentKey key) {
        this.host = host;
        this.key = key;
    }

    protected void finishCreation() {
        finishSetup();
    }

    public ValidationState getValidationState() {
        return getData();
    }

    /** @return the context the node was set up in */
    public ComponentContext getHost() {
        return host;
    }

    /** @return the key of the node's view for the copy context: the node's own key */
    protected ComponentKey resolveViewKey(final Copy context) {
        // The copy context is ignored, so every copy context gets the same key.
        return key;
    }

    /** @return the node that owns this one */
    protected ParentNode getParentNode() {
        // The parent is cast, so a parent that is not a ParentNode throws ClassCastException.
        return (ParentNode) getParent();
    }

    /** The node's value as a track reference: its owner's value. */
    @Override
    public Value getValue() {
        return getOwnerValue();
    }

    protected abstract AbstractComponent createView(Copy context);

    protected abstract ComponentTarget getOwnerTarget();

    protected abstract Value getOwnerValue();
}
