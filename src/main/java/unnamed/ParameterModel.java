/*
 * No-argument getters that return the type, descriptor, range, meta and handle under many
 * interface types, plus toEditor, which returns a Copy.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * The views of AbstractValueParameter2: its type and its copies under several types.
 */
public interface ParameterModel {
    Context3 getTypeModel();

    ModelObject getDescriptor();

    Copy toEditor();

    ParameterBaseType getTypeRef();

    PropertyParameterBase getDescriptorView();

    ModelObjectType getCategory();

    TypeInfo getMeta();

    AbstractComponent getMetaView();

    ParameterDescriptor2 getRange();

    ItemFactory getRangeView();

    ChangeContext getHandle();

    Binding3 getHandleType();
}
