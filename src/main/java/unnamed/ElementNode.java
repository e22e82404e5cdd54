package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's element nodes.
 */
public abstract class ElementNode extends ChangeContext {
}
