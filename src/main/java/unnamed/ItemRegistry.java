/*
 * Mirrors a Document's item list as RegistryItem wrappers. The constructor wraps the items already
 * present, then registers an ItemListener that keeps the list current, and detach unregisters it.
 * Lookups match by identity, and a file rename repoints every wrapper holding the old file.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemRegistry
{
    public ItemRegistry(final Document document)
    {
        assert AppAsserts.check(document != null);
        this.document = document;
        for (final DocumentItem item : document.getItemList().getItems())
        {
            this.items.add(this.createItem(item));
        }
        // The listener is added after the loop, so only the loop wraps the items that already
        // exist.
        this.document.getItemList().addListener(this.listener);
    }
    
    public void detach()
    {
        this.document.getItemList().removeListener(this.listener);
    }
    
    public void updateAll()
    {
        for (final RegistryItem item : (List<RegistryItem>) this.items)
        {
            item.update();
        }
    }

    public void flush()
    {
        UpdateScheduler.getInstance().flush();
    }

    /**
     * Linear scan by reference identity; returns null when the item is not registered.
     */
    public RegistryItem findItem(final DocumentItem item)
    {
        for (final RegistryItem registryItem : (List<RegistryItem>) this.items)
        {
            if (registryItem.getDocumentItem() == item)
            {
                return registryItem;
            }
        }
        return null;
    }

    protected RegistryItem createItem(final DocumentItem item)
    {
        if (item == null) throw new NullPointerException();
        return new RegistryItem(item);
    }

    public void renameFile(final File oldFile, final File newFile)
    {
        assert AppAsserts.check(Application.getInstance().isEventDispatchThread());
        for (final RegistryItem item : (List<RegistryItem>) this.items)
        {
            // Objects.equals uses File.equals and accepts null, so with a non-null oldFile,
            // wrappers without a file are skipped.
            if (Objects.equals(item.getFile(), oldFile))
            {
                item.setFile(newFile);
            }
        }
    }

    private final Document document;
    /**
     * Raw list of RegistryItem, package-visible so ItemListener can add and remove entries
     * directly.
     */
    final List items = new ArrayList();
    private final ListChangeListener listener = new ItemListener(this);
}
