/*
 * Contract that pairs two descriptor getters with accessors for seven property events and four
 * no-argument lifecycle calls. Value and description come back as ParamRef, target as ChangeEvent
 * and the four flags as BooleanEvent. copyFrom takes any Copy, and nothing in the signature limits
 * its type.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ParamRef;

/**
 * What AbstractParameter21 shows of itself: copies, descriptors, the events of its properties, and
 * its lifecycle.
 */
public interface Parameter2 {
    Copy createCopy();

    ChangeContext createContextCopy();

    Object clone();

    Binding3 getBindingDescriptor();

    Context3 getContextDescriptor();

    ParamRef getValueRef();

    ChangeEvent getTargetRef();

    ParamRef getDescriptionRef();

    BooleanEvent getEnabledRef();

    BooleanEvent getMutedRef();

    BooleanEvent getSelectedRef();

    BooleanEvent getVisibleRef();

    /**
     * start, stop, reset and refresh take nothing and return nothing, and the interface fixes no
     * order for calling them.
     */
    void start();

    void stop();

    void reset();

    void refresh();

    void copyFrom(Copy object);
}
