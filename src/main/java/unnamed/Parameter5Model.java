/*
 * Four int getters, matching the value, position, count and depth keys of Parameter5Type.
 * Factories for source and source-listener events. A setter for the source. Getters for a copy, a
 * change context, descriptors and the linked value model.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ReferenceEvent;

/**
 * What AbstractParameter5 shows of itself.
 */
public interface Parameter5Model {
    int getValue();

    int getPosition();

    int getCount();

    int getDepth();

    ChangeEvent newSourceEvent();

    void setSource(SourceElementModel source);

    ReferenceEvent newSourceListenerEvent();

    ChangeContext copyChangeContext();

    Context3 getContext();

    Copy createCopy();

    Binding3 getBinding();

    Object clone();

    LinkedValueModel getLinkedValueModel();
}
