/*
 * Extends ModelNode with a mode getter and with factories for a size event, a depth event and a
 * bypass event. It adds getters that return the specification, descriptor and bases under many
 * interface types.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.IntEvent;

/**
 * A model node that is a ParameterBase: its views.
 */
public interface ParameterBaseNode extends ModelNode {
    Shade getMode();

    IntEvent createSizeEvent();

    IntEvent createDepthEvent();

    BooleanEvent createBypassEvent();

    /**
     * Returns a ParameterContext, the key set class in this package.
     */
    ParameterContext getSpecification();

    Copy getDescriptor();

    SpecView getSpecView();

    BaseNode2 getDescriptorBase();

    SpecRef getSpecHandle();

    BaseObject3 getDescriptorHandle();

    KeyTable getSpecProxy();

    Copyable getDescriptorProxy();

    ChangeContext getDescriptorLink();

    ContextSource getSpecLink();

    Connectable2 getTargetBase();

    Connectable2 getSourceBase();
}
