package unnamed;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;

/**
 * A copy of an AbstractParameter4.
 */
public abstract class ElementCopy extends AbstractParameter4 implements CoreObject, CopyableObject, CoreElement {
}
