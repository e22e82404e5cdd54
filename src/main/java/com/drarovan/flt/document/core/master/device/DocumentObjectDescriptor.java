package com.drarovan.flt.document.core.master.device;

/**
 * The descriptor of a document object.
 */
public interface DocumentObjectDescriptor {
}
