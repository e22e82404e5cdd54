/*
 * Declares fourteen accessors, one for each view of the node, from its context and copy through to
 * its change context and binding. The interface holds no state and chooses no node itself.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A node seen through the views that an adapter forwards to its primary or secondary node.
 */
public interface NodeAdapter {
    Context3 getContext();

    Copy getCopy();

    NodeView getNodeView();

    BaseNode getBaseNode();

    NodeHandle getNodeHandle();

    Component getComponent();

    SessionRef getSessionRef();

    Mixer2 getMixer();

    TypeInfo getTypeInfo();

    AbstractComponent getAbstractComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory getItemFactory();

    ChangeContext getChangeContext();

    Binding3 getBinding();
}
