/*
 * Declares views of a two-slot parameter: its context, descriptor and binding, its children by
 * index, and new copies as a Copy, a model object and a change context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A parameter of two slots, as its views show it: its mode under several types, its children and
 * new copies of itself under several types.
 */
public interface DualSlotHolder {
    Context3 getContext();

    Copy makeCopy();

    AbstractNode getChild(int index);

    ModelDescriptor getDescriptor();

    ModelObject copyModel();

    ChangeContext copyContext();

    Binding3 getBinding();
}
