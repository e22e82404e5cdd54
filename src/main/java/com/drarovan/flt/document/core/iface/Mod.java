package com.drarovan.flt.document.core.iface;

/**
 * A modification of a document that an object's content belongs to.
 */
public interface Mod {
}
