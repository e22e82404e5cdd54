/*
 * Gathers in one interface the accessors listed for AbstractNamedDevice and for AbstractDevice,
 * plus a shared context and binding; the copy-prefixed methods and duplicate return the device
 * under other types. The imported DeviceBase and Slot are the device package's classes and shadow
 * this package's types of the same names.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ClassInfo;
import com.drarovan.flt.document.core.master.device.DeviceBase;
import com.drarovan.flt.document.core.master.device.DocumentNode;
import com.drarovan.flt.document.core.master.device.DocumentObject;
import com.drarovan.flt.document.core.master.device.DomainInfo;
import com.drarovan.flt.document.core.master.device.Slot;
import com.drarovan.flt.document.core.master.device.Typed;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A device: the views of AbstractNamedDevice and AbstractDevice, its type and its copies under
 * several types (each leaves the other's views to its concrete classes).
 */
public interface DeviceModel {
    Context3 getContext();

    Binding3 getBinding();

    ChangeContext copyChangeContext();

    // views of AbstractNamedDevice
    BooleanEvent createEnabledReference();

    Copy duplicate();

    /**
     * Indexed by i; how out-of-range indices are handled is left to implementations.
     */
    Slot getSlotAt(int i);

    Typed getTyped();

    DeviceBase copyBase();

    OwnerDomain getOwnerDomain();

    Connection copyConnection();

    Descriptor getDescriptor();

    Binding2 copyBinding();

    // views of AbstractDevice
    ClassInfo getClassInfo();

    /**
     * copy and duplicate both return Copy, but they belong to the two different view groups.
     */
    Copy copy();

    SinkInfo getSinkInfo();

    DomainInfo getDomainInfo();

    DocumentNode copyNode();

    DocumentObject copyObject();

    DocRef copyRef();
}
