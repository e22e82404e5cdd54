/*
 * Adds two extra ways to set up a component: from a change context, which the base ignores, or
 * from a reader, which restores stored state into the component.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.Reader;

/**
 * Base of the model's components that settings and device slots build on. Besides initialize, a
 * component may be set up by either initializeFrom.
 */
public abstract class BaseComponent extends BaseObject {
    /** Initialises a component made in the given object's context; the base keeps nothing of it. */
    public void initializeFrom(final ChangeContext context) {
    }

    /** Initialises a component from its stored state. */
    public void initializeFrom(final Reader reader) {
        // The reader writes into this component, so a subclass that overrides this should call
        // super to keep the restore.
        reader.restoreInto(this);
    }
}
