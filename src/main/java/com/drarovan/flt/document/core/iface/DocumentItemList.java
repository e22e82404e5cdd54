/*
 * Holds a document's items in an ArrayList and reports each single-item insert or removal through
 * a ListChangeSupport. Every event passes the one ListReference that names this list. getElements
 * ignores its feature argument and returns the same read-only view as getItems.
 */
package com.drarovan.flt.document.core.iface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ListReference;

import unnamed.ListChangeListener;
import unnamed.ListChangeSupport;
import unnamed.ListOwner;

/**
 * The items of a document, in order. Listeners hear of an insert after it and of a removal before
 * it.
 */
public class DocumentItemList implements ListOwner
{
    public void add(final int index, final DocumentItem item)
    {
        items.add(index, item);
        // The event fires after the insert, so the new item is already at index. A bad index
        // throws from add before any event is sent.
        listeners.fireElementsAdded(reference, index, 1);
    }

    public void remove(final int index)
    {
        // The event fires before the removal, so listeners told of index can still find that item
        // in the list.
        listeners.fireElementsRemoved(reference, index, 1);
        items.remove(index);
    }

    public List<DocumentItem> getItems()
    {
        // The view is read-only, so changes must go through add and remove, which are the only
        // paths that notify listeners.
        return Collections.unmodifiableList(items);
    }

    @Override
    public List getElements(final Object feature)
    {
        return getItems();
    }

    public void addListener(final ListChangeListener listener)
    {
        listeners.addListener(reference, listener);
    }

    public void removeListener(final ListChangeListener listener)
    {
        listeners.removeListener(reference, listener);
    }

    private final List<DocumentItem> items = new ArrayList<>();
    private final ListChangeSupport listeners = new ListChangeSupport();
    private final ListReference reference = new ListReference(this, null);
}
