package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's objects that a document refers to.
 */
public abstract class DocRef extends ChangeContext {
}
