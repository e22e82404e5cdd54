/*
 * Finds a node's topmost owner by recursing through hosts that are themselves Node2.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's module nodes. A node's host is the object that owns it; its context is the
 * host at the top of that chain of owners.
 */
public abstract class Node2 extends ChangeContext {
    /** @return the object that owns this node, or null */
    public Object getHost() {
        return super.getParent();
    }

    /** @return the topmost owner of this node, or null when it has no owner */
    public Object getContext() {
        final Object host = getHost();
        // Example: A is hosted by the Node2 B, which is hosted by the plain object C. B's host is
        // not a Node2, so B returns C, and A returns C too.
        final Object context = host instanceof Node2 ? ((Node2) host).getContext() : null;
        return context != null ? context : host;
    }
}
