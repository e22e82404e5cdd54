/*
 * An abstract BaseObject whose getChild forwards to the inherited getChildAt with the same index
 * and returns the same result.
 */
package unnamed;

import com.drarovan.ramona.core.BaseObject;

/**
 * A node of a device, described by its DeviceNodeType.
 */
public abstract class DeviceNode extends BaseObject {
    /** @return the child at the index, as getChildAt finds it */
    public Object getChild(final int index) {
        return getChildAt(index);
    }
}
