package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's widgets; its parent is the widget that holds it.
 */
public abstract class ModelBase extends ChangeContext {
}
