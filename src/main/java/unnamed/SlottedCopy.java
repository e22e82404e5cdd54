package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A node holding seven slots that is its own copy type: what AbstractSlottedNode.copy() makes.
 */
public abstract class SlottedCopy extends AbstractSlottedNode implements Copy {
}
