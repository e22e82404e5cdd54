/*
 * Declares getters for the owner's descriptors as Context3, ModelDescriptor, Holder and Binding3,
 * and copy methods returning it as a Copy, ModelObject, ParameterCore or ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractCheckboxItem shows of itself: its style and copies of itself under several types.
 */
public interface ReferenceOwner {
    Context3 contextDescriptor();

    Copy createCopy();

    ModelDescriptor modelDescriptor();

    ModelObject copyModelObject();

    Holder holderDescriptor();

    ParameterCore copyNode();

    ChangeContext copyContext();

    Binding3 bindingDescriptor();

    Object clone();
}
