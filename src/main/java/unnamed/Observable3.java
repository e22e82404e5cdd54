/*
 * Lets a module be queried through its visible and enabled flags and its active, locked, hidden
 * and armed events. It also exposes its snapshot, key maps, node, copy views, parent reference and
 * input, output and module port references.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A module seen through its flags, its references and its copies.
 */
public interface Observable3 {
    boolean isVisible();

    boolean isEnabled();

    BooleanEvent getActiveEvent();

    BooleanEvent getLockedEvent();

    BooleanEvent getHiddenEvent();

    BooleanEvent getArmedEvent();

    Copy getSnapshot();

    KeyMap getKeyMap();

    Node2 getNode();

    KeyTable getKeyTable();

    Copyable getCopyable();

    ChangeContext getCopyView();

    ParameterDescriptor getKeyProvider();

    ParameterContext getKeyRegistry();

    Connectable2 getParentRef();

    PortRef getInputPortRef();

    PortRef getOutputPortRef();

    PortRef getModulePortRef();
}
