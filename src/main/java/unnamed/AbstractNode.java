/*
 * Activating a node simply runs initialize, inherited from ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's nodes; activate is their set-up step.
 */
public abstract class AbstractNode extends ChangeContext {
    protected void activate() {
        initialize();
    }
}
