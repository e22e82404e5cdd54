package com.drarovan.flt.document.core.iface;

/**
 * A document, with the list of its items.
 */
public interface Document
{
    DocumentItemList getItemList();
}
