/*
 * Bases a model element on ChangeContext. Its children are read from getAdopted on every call, and
 * subclasses supply its descriptor, its types and copies under each type.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An element of the model. Its children are the elements it adopted and still owns; it shows its
 * type and a copy of itself under several types.
 */
public abstract class ModelElement extends ChangeContext {
    /** @return the children, in the order they were adopted */
    public List getChildList() {
        return getAdopted();
    }

    public Object getChild(final int index) {
        // Indexes into a fresh call to getChildList; an index outside 0 to size minus one throws
        // IndexOutOfBoundsException.
        return getChildList().get(index);
    }

    public abstract ClassDescriptor getClassDescriptor();

    public abstract com.drarovan.ramona.core.ModelObject copyModelObject();

    public abstract ElementType getElementType();

    public abstract ModelElement copyElement();

    public abstract ChangeContext copyContext();

    public abstract TypeInfo getTypeInfo();
}
