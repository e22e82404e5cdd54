package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An item that a node is linked to.
 */
public abstract class LinkedItem extends ChangeContext {
}
