package com.drarovan.flt.document.core.iface;

/**
 * Something that a reference parameter can point at.
 */
public interface Referenceable
{
}
