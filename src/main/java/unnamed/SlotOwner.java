/*
 * Exposes the owner of one slot's child under many types. Each getter returns the owner as a
 * context, session, scope, domain, descriptor or binding type. Each copy method returns a copy
 * typed as Copy, BaseComponent, Viewable, Connection, Binding2 or ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * An owner of one slot's child: the views of AbstractDeviceSlot, its type and its copies under
 * several types.
 */
public interface SlotOwner {
    Context3 getContext();

    Copy duplicate();

    Session getSession();

    BaseComponent copyComponent();

    Scope getScope();

    Viewable copyViewable();

    OwnerDomain getOwnerDomain();

    Connection copyConnection();

    Descriptor getDescriptor();

    Binding2 copyBinding();

    ChangeContext copyChangeContext();

    Binding3 getBinding();
}
