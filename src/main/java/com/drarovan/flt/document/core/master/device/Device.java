package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractDevice; a device can sit in another device's slot.
 */
public abstract class Device extends AbstractDevice implements Slot, Copy {
}
