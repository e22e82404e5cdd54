package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An element of the model.
 */
public abstract class ModelElement extends ChangeContext {
}
