package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A node with typed slots that is its own copy type: what AbstractSlotNode.copy() makes.
 */
public abstract class SlotNodeCopy extends AbstractSlotNode implements Copy {
}
