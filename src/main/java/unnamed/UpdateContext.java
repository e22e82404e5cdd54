/*
 * Records the last node and bounds given to update, a lazily made child context for the node's
 * body, and the names registered so far. The package-private update and register write this state
 * and the public getters read it, so each context can nest another through getNode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.base.geom.Bounds;

/**
 * Where an update of a node is laid out: the node it updated, in which bounds, the context of the
 * node's body below it, and the names registered in it.
 */
public class UpdateContext {
    private Object node;
    private Bounds bounds;
    private UpdateContext body;
    private final List<String> registeredNames = new ArrayList<>();

    void update(final Object node, final Bounds bounds) {
        this.node = node;
        this.bounds = bounds;
    }

    /** @return the node last updated in this context */
    public Object getUpdatedNode() {
        return node;
    }

    public Bounds getBounds() {
        return bounds;
    }

    /** @return the context of the node's body, made on first use */
    public UpdateContext getNode() {
        // Created on first call and reused after, so repeated calls return the same child; the
        // check is not synchronized.
        if (body == null)
            body = new UpdateContext();
        return body;
    }

    void register(final String name) {
        // Duplicates are kept and order is preserved.
        registeredNames.add(name);
    }

    public List<String> getRegisteredNames() {
        return Collections.unmodifiableList(registeredNames);
    }
}
