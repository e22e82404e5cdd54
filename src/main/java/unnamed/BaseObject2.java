package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's observable values.
 */
public abstract class BaseObject2 extends ChangeContext {
}
