package unnamed;

import com.drarovan.ramona.core.BaseObject;

/**
 * A node of a device, described by its DeviceNodeType.
 */
public abstract class DeviceNode extends BaseObject {
}
