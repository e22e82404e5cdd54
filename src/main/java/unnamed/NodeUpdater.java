/*
 * Updates a node through the shared base step, then registers its parent's display name against
 * the derived node context.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.document.core.iface.Node;

class NodeUpdater extends AbstractUpdater<Node> {

    final EditContext owner;

    NodeUpdater(EditContext owner, Bounds model, UpdateSettings settings, boolean asParent) {
        super(model, settings, asParent);
        this.owner = owner;
    }

    @Override
    protected void applyToNode(Node node, UpdateContext superContext) {
        super.applyToNode(node, superContext);
        UpdateContext bodyContext = superContext.getNode();
        // A null parent or info here throws NullPointerException.
        ItemFactory.register(bodyContext, node.getParent().getInfo().getDisplayName());
    }
}
