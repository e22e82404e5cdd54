/*
 * Keeps an ItemRegistry's items in step with the document's item list. An insert creates and
 * appends a registry item, and a removal looks up, unlinks and disposes the matching one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

class ItemListener extends ListChangeAdapter
{
    ItemListener(final ItemRegistry registry)
    {
        this.owner = registry;
    }

    protected void onItemInserted(final Value root, final DocumentItem item, final int index)
    {
        final RegistryItem registryItem = this.owner.createItem(item);
        // Appends whatever the index, so registry order follows insertion events rather than
        // document positions.
        this.owner.items.add(registryItem);
    }

    protected void onItemRemoved(final Value root, final DocumentItem item, final int index)
    {
        // Runs from aboutToRemoveItem, while the document item still exists. The item must be
        // registered: otherwise the assertion fails, and with assertions disabled dispose throws
        // NullPointerException.
        final RegistryItem registryItem = this.owner.findItem(item);
        assert AppAsserts.check(registryItem != null);
        this.owner.items.remove(registryItem);
        registryItem.dispose();
    }

    @Override
    protected void aboutToRemoveItem(final Value root, final Object item, final int index)
    {
        onItemRemoved(root, (DocumentItem) item, index);
    }

    @Override
    protected void insertedItem(final Value root, final Object item, final int index)
    {
        onItemInserted(root, (DocumentItem) item, index);
    }

    final ItemRegistry owner;
    
}
