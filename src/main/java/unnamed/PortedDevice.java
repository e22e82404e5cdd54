/*
 * Exposes a device to its views through getters only. It gives property references for the name,
 * colour, enabled flag and label, change events for the left and right ports, the left and right
 * inputs, the left, right and main outputs, and the two connectable ports. The remaining getters
 * reach its children by index as Copy, its context as three types and its owner as three types.
 * clone is redeclared here as public.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ColorRef;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ParamRef;

/**
 * A device with a name, colour, enabled flag and label, two inputs, three outputs and two control
 * ports, as its views show it: references to its properties, its children under their interface
 * types, its context and its owner under several types.
 */
public interface PortedDevice {
    ParamRef getNameProperty();

    ColorRef getColorProperty();

    BooleanEvent getEnabledProperty();

    ParamRef getLabelProperty();

    ChangeEvent getLeftPortProperty();

    ChangeEvent getRightPortProperty();

    Input getLeftInputRef();

    Input getRightInputRef();

    Output getLeftOutputRef();

    Output getRightOutputRef();

    Output getMainOutputRef();

    Connectable getLeftPortRef();

    Connectable getRightPortRef();

    Copy getDevice(int index);

    NodeContext getContextParent();

    ContextHolder getBaseContext();

    BindingContext getContextBase();

    Copy getOwner();

    BaseNode getTopLevel();

    ChangeContext getOwnerPeer();

    Object clone();
}
