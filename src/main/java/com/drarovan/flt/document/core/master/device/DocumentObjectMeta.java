package com.drarovan.flt.document.core.master.device;

/**
 * What describes a document object.
 */
public interface DocumentObjectMeta {
}
