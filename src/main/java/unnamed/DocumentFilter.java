/*
 * Accepts a component only when it is a change event whose target is the exact document instance
 * supplied at construction.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

class DocumentFilter implements Filter {

    final Document document;
    final EditContext owner;

    DocumentFilter(EditContext owner, Document document) {
        this.owner = owner;
        this.document = document;
    }

    @Override
    public boolean accepts(Object component) {
        // Any non-null input that is not an AbstractComponent throws ClassCastException.
        return matchesDocument((AbstractComponent) component);
    }

    public boolean matchesDocument(AbstractComponent component) {
        if (component instanceof TargetedChangeEvent) {
            TargetedChangeEvent ce = (TargetedChangeEvent) component;
            // Identity comparison, so an equal but distinct document is rejected.
            if (ce.getTarget() == document) return true;
        }
        return false;
    }
}
