package com.drarovan.flt.document.core.master.device;

/**
 * The type of a device.
 */
public interface Typed {
}
