/*
 * Pairs type getters with copy methods for each type the node can be seen as, so a caller at any
 * level can ask for a matching type and copy. clone is offered as well.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameterNode shows of itself: its type under several types, and new copies of it
 * under several types.
 */
public interface AbstractParameterNodeModel {
    Context3 getContext();

    Copy createCopy();

    NodeBaseType getNodeBaseType();

    NodeBase copyNodeBase();

    NodeElementType getNodeElementType();

    NodeElement copyNodeElement();

    Settings getSettings();

    Device copyDevice();

    ChannelRef getChannelRef();

    TrackRef copyTrackRef();

    SessionRef getSessionRef();

    Mixer2 copyMixer();

    TypeInfo getTypeInfo();

    AbstractComponent copyComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory copyItemFactory();

    ChangeContext copyChangeContext();

    Binding3 getBinding();

    /**
     * Declaring clone here makes it public through the interface, so holders of this type can call
     * it without a cast.
     */
    Object clone();
}
