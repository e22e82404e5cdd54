/*
 * Declares the reads of a holder's three binding targets, its type info, binding and contexts, and
 * the copies it makes of itself typed as Copy, ChangeContext, BaseNode and DeviceNode.
 * getContextAt and getElementAt reach single slots by index, and the implementation sets their
 * valid range. Declaring clone here makes it public in every implementer, not protected as in
 * Object.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * Something that can hold the target of a node. As AbstractSlotBindingDevice is one, it shows its
 * three targets, its descriptor under several types, its slots and new copies of itself under
 * several types.
 */
public interface TargetHolder {
    BindingTarget getPrimary();

    BindingTarget getSecondary();

    BindingTarget getTertiary();

    TypeInfo getTypeInfo();

    Binding3 getBinding();

    Context3 getContext();

    ContextHolder getContextHolder();

    ChangeContext getContextAt(int index);

    Copy getElementAt(int index);

    Copy copy();

    ChangeContext copyContext();

    BaseNode copyBaseNode();

    DeviceNode copyDeviceNode();

    Object clone();
}
