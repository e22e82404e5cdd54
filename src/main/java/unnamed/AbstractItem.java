package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's items.
 */
public abstract class AbstractItem extends ChangeContext {
}
