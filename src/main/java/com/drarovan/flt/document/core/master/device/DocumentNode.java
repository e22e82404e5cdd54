package com.drarovan.flt.document.core.master.device;

/**
 * A document object that is a node of the device tree.
 */
public abstract class DocumentNode extends DocumentObject {
}
