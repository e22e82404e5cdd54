/*
 * Joins content-container and model interfaces into one type. getDescriptor is answered with
 * getDeviceContentType, so every implementer is described by its content type unless it overrides
 * this.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * A content container whose children each serve slots: NamedContainer, the copies of which are
 * model elements, content objects and model objects.
 */
public interface SlotContentContainer extends ContentContainer, ModelElement, ContentObject, ModelObject {
    /** @return the container's type, which describes it */
    @Override
    default Object getDescriptor() {
        return getDeviceContentType();
    }
}
