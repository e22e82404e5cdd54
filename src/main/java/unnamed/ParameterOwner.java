/*
 * Contract that joins Copy, NodeModel and Owner6 with no-argument getters for the owner's type,
 * device and copies under many interface types. It also declares a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The owner of a parameter; as AbstractParameter18 makes it, it is also a copy and a node model
 * (createOwnerAsNode casts it to the BaseNode class). As AbstractShortParameter is one, it shows its
 * type and new copies of itself under several types.
 */
public interface ParameterOwner extends com.drarovan.ramona.core.Copy, NodeModel, Owner6 {
    Context3 getTypeInfo();

    com.drarovan.ramona.core.Copy getDeviceHandle();

    ParameterTypeBase getOwnerType();

    /**
     * The device as an AbstractParameterBase; getDeviceHandle and getDeviceCopy return a Copy and
     * an ItemFactory instead.
     */
    AbstractParameterBase getDevice();

    TypeInfo getTypeFactory();

    AbstractComponent getInputCopy();

    ParameterDescriptor2 getTypeSet();

    ItemFactory getDeviceCopy();

    ChangeContext getParameterCopy();

    Binding3 getTypeFamily();

    Object clone();

    /** @return the time base of the automation of the owner's parameters */
    TimeBase getTimeBase();
}
