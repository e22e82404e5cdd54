package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's nodes.
 */
public abstract class AbstractNode extends ChangeContext {
}
