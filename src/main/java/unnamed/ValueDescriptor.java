package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractObservableValue.
 */
public abstract class ValueDescriptor extends AbstractObservableValue
    implements Copy, com.drarovan.ramona.core.ModelElement, ModelNode, Copyable {
}
