/*
 * Thirteen no-argument accessors that return a descriptor, an owner or a copy under different
 * interface types. getOwner gives the owner as an Owner6.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * The views of ParameterBase2: its type and its copies under several types.
 */
public interface ParameterProperties {
    Context3 getContextDescriptor();

    Owner6 getOwner();

    Copy duplicate();

    ParameterBaseType getBaseDescriptor();

    PropertyParameterBase copyBase();

    Descriptor2 getObjectDescriptor();

    BaseObject copyObject();

    TypeInfo getTypeInfo();

    AbstractComponent copyComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory copyItem();

    ChangeContext copyChangeContext();

    Binding3 getBindingDescriptor();
}
