/*
 * Declares each view of a container content as a pair of a type and a copy: ElementType with
 * ModelElement, DeviceContentType with DeviceContent, and ContentObjectType with ContentObject. It
 * also gives ObjectType and a ModelObject copy.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * A content that holds other contents: the views of AbstractDeviceContainer, its type and its
 * copies under several types.
 */
public interface ContentContainer {
    ElementType getElementType();

    ModelElement copyElement();

    DeviceContentType getDeviceContentType();

    DeviceContent copyDeviceContent();

    ContentObjectType getContentObjectType();

    ContentObject copyContentObject();

    ModelObject copyModelObject();

    ObjectType getObjectType();
}
