package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * A copy of an AbstractBooleanParameter.
 */
public abstract class BooleanParameterCopy extends AbstractBooleanParameter
    implements ObservableObject, ChildObject, ModelObject, ModelElement {
}
