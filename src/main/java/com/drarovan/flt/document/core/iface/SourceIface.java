package com.drarovan.flt.document.core.iface;

/**
 * Something that can be set as the source of a note parameter.
 */
public interface SourceIface
{
}
