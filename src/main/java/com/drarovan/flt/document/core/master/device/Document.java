package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Copy;

import unnamed.Binding2;
import unnamed.Viewable;

/**
 * The document of a destination parameter: the copy that stands for it as a device, a view and a
 * binding.
 */
public abstract class Document extends DeviceBase implements Copy, Viewable, Binding2 {
}
