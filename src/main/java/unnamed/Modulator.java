/*
 * Declares the views of a modulator node: its node and object types, its descriptor, new element,
 * node and change context copies, and an owner setter keyed by an object.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Element;

/**
 * A modulator node, as its views show it: its descriptor under several types and new copies of
 * itself under several types. A params holder that holds it strongly becomes its owner.
 */
public interface Modulator {
    NodeType getNodeType();

    Element copyElement();

    NodeDescriptor getNodeDescriptor();

    AbstractNode copyNode();

    ChangeContext copyContext();

    ObjectType getObjectType();

    void setOwner(Object key, Object owner);
}
