package com.drarovan.flt.document.core.master.device;

import unnamed.TargetSlot;

/**
 * What a destination parameter targets.
 */
public interface Target extends TargetSlot {
}
