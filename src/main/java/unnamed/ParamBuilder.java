package unnamed;

import com.drarovan.ramona.core.CopyableObject;

/**
 * A copy of an AbstractParameter11.
 */
public abstract class ParamBuilder extends AbstractParameter11
    implements CopyableNode, CopyableElement, CopyableObject {
}
