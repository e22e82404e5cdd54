/*
 * Finds the owning node of a parameter by checking the type of its parent.
 */
package unnamed;

/**
 * Base of the parameters that belong to a model node: their node is the one that owns them.
 */
public abstract class AbstractModelObject extends AbstractParameterBase {
    /** @return the node that owns this object, or null when its owner is no node */
    public ModelNode asNode() {
        final Object parent = getParent();
        // instanceof is false for null, so a missing parent also yields null.
        return parent instanceof ModelNode ? (ModelNode) parent : null;
    }
}
