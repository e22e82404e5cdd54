package com.drarovan.flt.document.core.iface;

import unnamed.EnumTable;

/**
 * A document, with the list of its items and the table of its enums.
 */
public interface Document
{
    DocumentItemList getItemList();

    EnumTable getEnums();
}
