package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ParamRef;

/**
 * What AbstractBindable shows of itself: its events and values, its key registry and handles.
 */
public interface ObjectHost {
    BooleanEvent newEnabledEvent();

    boolean isEnabled();

    BooleanEvent newActiveEvent();

    ParamRef newNameRef();

    String getLabel();

    Mode getMode();

    ChangeContext getHandleContext();

    KeyRegistry getKeyRegistry();

    CoreObject getCoreObject();

    KeyProvider getKeyProvider();

    Object clone();

    BoundObject getBoundValue();
}
