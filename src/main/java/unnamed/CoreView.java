package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a BaseDeviceNode: the core view that the node makes of itself.
 */
public abstract class CoreView extends BaseDeviceNode implements Copy, CoreViewAlt, CoreViewTwo, CoreViewThree {
}
