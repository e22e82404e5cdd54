package com.drarovan.flt.document.core.iface;

/**
 * A child of a group in the document.
 */
public interface qnJ {
}
