/*
 * Updates a document through the shared base step, then registers the document's title against the
 * node context that step's context yields.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.document.core.iface.Document;

class DocumentUpdater extends AbstractUpdater<Document> {

    final EditContext owner;

    DocumentUpdater(EditContext owner, Bounds model, UpdateSettings settings, boolean asParent) {
        super(model, settings, asParent);
        this.owner = owner;
    }

    @Override
    protected void applyToNode(Document document, UpdateContext docContext) {
        super.applyToNode(document, docContext);
        // The title is registered on this derived context, not on docContext itself.
        UpdateContext bodyContext = docContext.getNode();
        ItemFactory.register(bodyContext, document.getProperties().getTitle());
    }
}
