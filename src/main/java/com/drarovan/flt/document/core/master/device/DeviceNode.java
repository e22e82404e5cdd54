package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractDeviceNode: the node as the model hands it on.
 */
public abstract class DeviceNode extends AbstractDeviceNode implements Copy, com.drarovan.ramona.core.DocumentObject {
}
