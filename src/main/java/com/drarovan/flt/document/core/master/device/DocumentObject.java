package com.drarovan.flt.document.core.master.device;

import unnamed.DocRef;

/**
 * Base of the device package's objects that belong to a document.
 */
public abstract class DocumentObject extends DocRef {
}
