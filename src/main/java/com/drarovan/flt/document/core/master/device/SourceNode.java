package com.drarovan.flt.document.core.master.device;

import unnamed.SourceModel;

/**
 * A source that a device node refers to.
 */
public interface SourceNode extends SourceModel {
}
