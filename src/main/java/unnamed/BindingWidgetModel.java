/*
 * Pairs each type getter with a copy method: the context type with Copy, the object type with
 * ModelObject, and the node type with ModelNode. It also gives a ChangeContext copy and the
 * binding type.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A binding widget, as its views show it: its type under several types and new copies of itself
 * under several types.
 */
public interface BindingWidgetModel {
    Context3 getContextType();

    Copy duplicate();

    ModelObjectType getObjectType();

    ModelObject copyObject();

    NodeType getNodeType();

    ModelNode copyNode();

    ChangeContext copyChangeContext();

    Binding3 getBindingType();
}
