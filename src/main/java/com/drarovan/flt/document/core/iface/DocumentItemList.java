package com.drarovan.flt.document.core.iface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ListChangeListener;
import unnamed.Value;

/**
 * The items of a document, in order. Listeners hear of an insert after it and of a removal before
 * it.
 */
public class DocumentItemList
{
    public DocumentItemList(final Value root)
    {
        this.root = root;
    }

    public void add(final int index, final DocumentItem item)
    {
        items.add(index, item);
        for (final ListChangeListener listener : new ArrayList<>(listeners))
            listener.elementsAdded(root, getItems(), index, 1);
    }

    public void remove(final int index)
    {
        for (final ListChangeListener listener : new ArrayList<>(listeners))
            listener.elementsAboutToBeRemoved(root, getItems(), index, 1);
        items.remove(index);
    }

    public List<DocumentItem> getItems()
    {
        return Collections.unmodifiableList(items);
    }

    public void addListener(final ListChangeListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(final ListChangeListener listener)
    {
        listeners.remove(listener);
    }

    private final Value root;
    private final List<DocumentItem> items = new ArrayList<>();
    private final List<ListChangeListener> listeners = new ArrayList<>();
}
