package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the nodes that hold an ordered list of child nodes.
 */
public abstract class ContainerNode extends ChangeContext {
}
