package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * A handle of an AbstractBindable: a copy of it.
 */
public abstract class BindableHandle extends AbstractBindable implements Copyable, CoreObject {
}
