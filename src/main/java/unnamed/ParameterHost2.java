/*
 * Contract with six property-event factories, the plain reference as ChangeEvent and five typed
 * flag or number events. Alongside them are getters for the descriptor, info, domain, view, source
 * and context, a copy factory and a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.IntEvent;

/**
 * What AbstractParameter22 shows of itself: the events of its properties, its type and new copies
 * of it under several types.
 */
public interface ParameterHost2 {
    ChangeEvent createReference();

    BooleanEvent createMutedReference();

    /**
     * Priority is the only int-valued event; muted, soloed, selected and active use BooleanEvent.
     */
    IntEvent createPriorityReference();

    BooleanEvent createSoloedReference();

    BooleanEvent createSelectedReference();

    BooleanEvent createActiveReference();

    /**
     * Returns a ParameterDescriptor, the seven-key set class in this package.
     */
    ParameterDescriptor getDescriptor();

    Copy copy();

    ParameterInfo getInfo();

    AbstractItem asItem();

    Descriptor getDomain();

    ParameterView getView();

    ContextSource getSource();

    ChangeContext getContext();

    Object clone();
}
