package com.drarovan.flt.document.core.master.device;

import unnamed.PortModel;

/**
 * A port that a device node refers to.
 */
public interface PortNode extends PortModel {
}
