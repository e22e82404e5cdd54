package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's elements and properties.
 */
public abstract class BaseObject3 extends ChangeContext {
}
