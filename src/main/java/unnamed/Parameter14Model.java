/*
 * Interface for an object that hands out its descriptors under several types and makes copies of
 * itself as an object, base, node, element and change context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CopyableObject;

/**
 * What AbstractParameter14 shows of itself.
 */
public interface Parameter14Model {
    TypeDescriptor getTypeDescriptor();

    CopyableObject copyObject();

    ParameterBaseDescriptor getBaseDescriptor();

    AbstractParameterBase copyBase();

    NodeDescriptor getNodeDescriptor();

    Node copyNode();

    ElementDescriptor getElementDescriptor();

    Element copyElement();

    ChangeContext copyContext();

    ClassDescriptor getClassDescriptor();

    /**
     * Declaring clone here makes it public through this interface; Object's own clone is
     * protected.
     */
    Object clone();
}
