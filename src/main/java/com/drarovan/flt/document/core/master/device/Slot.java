package com.drarovan.flt.document.core.master.device;

/**
 * What a device holds in one of its slots.
 */
public interface Slot {
}
