/*
 * Exposes a document's item list, enum table and properties as three required accessors, plus one
 * optional accessor.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.EnumTable;

/**
 * A document, with the list of its items, the table of its enums and its properties.
 */
public interface Document
{
    DocumentItemList getItemList();

    EnumTable getEnums();

    DocumentProperties getProperties();

    /** @return the document's preferences; a document without them throws UnsupportedOperationException */
    default unnamed.DocumentPreferences getPreferences()
    {
        // Only implementations that override this method may be asked for preferences; the message
        // names the document.
        throw new UnsupportedOperationException("no preferences in " + this);
    }
}
