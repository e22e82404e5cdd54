/*
 * Applies one update step per node against bounds fixed at construction. When built as a parent,
 * the updater also has the context's node update the same node.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;

/**
 * Updates nodes of one kind into update contexts, in the model's bounds; as a parent it lays out
 * the nodes' bodies too.
 */
public abstract class AbstractUpdater<T> {
    private final Bounds model;
    private final UpdateSettings settings;
    private final boolean asParent;

    protected AbstractUpdater(final Bounds model, final UpdateSettings settings, final boolean asParent) {
        this.model = model;
        this.settings = settings;
        this.asParent = asParent;
    }

    /** Lays the node out in the context, and, as a parent, its body in the context below. */
    protected void applyToNode(final T node, final UpdateContext context) {
        // The node's own update always runs before the body update.
        context.update(node, model);
        // asParent is fixed at construction, so a given updater either always or never does the
        // second step.
        if (asParent)
            context.getNode().update(node, model);
    }
}
