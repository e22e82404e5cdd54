package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A slot of a device, as the device finds it among its children.
 */
public abstract class DeviceSlot extends ChangeContext implements ChildNode, com.drarovan.ramona.core.Copy {
}
