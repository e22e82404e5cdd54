package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Copy;

import unnamed.Binding2;

/**
 * A copy of an AbstractNamedDevice.
 */
public abstract class DeviceCopy extends AbstractNamedDevice implements Copy, Binding2 {
}
