package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Copy;

import unnamed.Binding2;
import unnamed.Connection;
import unnamed.Viewable;

/**
 * The copy that an AbstractDeviceSlot makes of itself: a connection that can be viewed.
 */
public abstract class SlotCopy extends Connection implements Viewable, Binding2, Copy {
}
