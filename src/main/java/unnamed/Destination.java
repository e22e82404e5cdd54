/*
 * Only an interface: nameRef is the change reference beside the two name getters, and targetRef is
 * the event beside the target slot that setTargetSlot writes and getTargetSlot reads. The
 * remaining methods return the destination under the types of its document and its device core.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;
import com.drarovan.flt.document.core.master.device.ParameterContext;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ParamRef;

/**
 * A destination: the views of AbstractDestinationParameter, its names, its target slot, its device
 * core and its document under several types.
 */
public interface Destination {
    ParamRef nameRef();

    String getName();

    String getShortName();

    ChangeEvent targetRef();

    /**
     * This setter pairs with getTargetSlot, while targetRef gives the same target as a
     * ChangeEvent.
     */
    void setTargetSlot(TargetSlot target);

    TargetSlot getTargetSlot();

    Context3 getContext();

    Copy getCopy();

    /**
     * ParameterContext and DeviceBase here are the imported device package types, which shadow
     * this package's own DeviceBase interface.
     */
    ParameterContext getParameterContext();

    DeviceBase getDeviceBase();

    Session getSession();

    BaseComponent getBaseComponent();

    Scope getScope();

    Viewable getViewable();

    OwnerDomain getOwnerDomain();

    Connection getConnection();

    Descriptor getDescriptor();

    Binding2 getBinding2();

    ChangeContext getChangeContext();

    Binding3 getBinding3();
}
