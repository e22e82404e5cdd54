/*
 * A read-only view of a document's properties; only the title is exposed.
 */
package com.drarovan.flt.document.core.iface;

/**
 * The properties of a document.
 */
public interface DocumentProperties
{
    String getTitle();
}
