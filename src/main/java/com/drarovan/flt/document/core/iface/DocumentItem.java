/*
 * Its single accessor gives the file that an item is stored in.
 */
package com.drarovan.flt.document.core.iface;

import java.io.File;

/**
 * An item of a document, kept in a file.
 */
public interface DocumentItem
{
    File getFile();
}
