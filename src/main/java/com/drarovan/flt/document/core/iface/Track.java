package com.drarovan.flt.document.core.iface;

/**
 * A track of the document's arrangement, as the mixer's widgets show it.
 */
public interface Track {
}
