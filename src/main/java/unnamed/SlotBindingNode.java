package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractSlotBindingDevice: the device as duplicate hands it on.
 */
public abstract class SlotBindingNode extends AbstractSlotBindingDevice implements Copy {
}
