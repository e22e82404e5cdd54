package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A node routing five ports that is its own copy type: what AbstractRoutedNode.duplicate() makes.
 */
public abstract class DecoupledNode extends AbstractRoutedNode implements Copy {
}
