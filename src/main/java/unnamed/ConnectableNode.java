/*
 * Declares how a linkable node is reached under different types, one getter per view. The copy
 * methods and clone are meant to give new objects, while the other getters return parts of the
 * node, so a caller that needs an independent object should use a copy method.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ParamRef;

/**
 * A node that can be linked, as its views show it: its name, its two outputs, its descriptor under
 * several types, its children as document objects and new copies of itself under several types.
 */
public interface ConnectableNode extends Connectable {
    ParamRef getNameReference();

    Output getPrimaryOutput();

    Output getSecondaryOutput();

    ParameterDescriptor getParameterDescriptor();

    ContextHolder getContextHolder();

    SerialBinding getSerialBinding();

    DocumentObject getElementAt(int index);

    DocumentObject copyAsElement();

    BaseNode copyAsNode();

    ChangeContext copyAsContext();

    Object clone();
}
