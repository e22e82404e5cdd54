package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.RamonaObject;

import unnamed.DataObject;

/**
 * A copy of an AbstractDeviceNode2.
 */
public abstract class Copy extends AbstractDeviceNode2 implements CoreObject, DeviceObject, DataObject, RamonaObject {
}
