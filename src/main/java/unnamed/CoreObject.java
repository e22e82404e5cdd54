package unnamed;

import com.drarovan.ramona.core.CoreModelObject;
import com.drarovan.ramona.core.CoreNode;

/**
 * A copy of an AbstractProperty: the property in its core form, a node and a model object.
 */
public abstract class CoreObject extends AbstractProperty implements CoreNode, CoreModelObject {
}
