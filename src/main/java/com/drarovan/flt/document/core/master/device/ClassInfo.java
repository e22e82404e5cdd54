package com.drarovan.flt.document.core.master.device;

/**
 * What a device's class is.
 */
public interface ClassInfo {
}
