/*
 * Four getters are paired with four copy methods, each returning a different static type; callers
 * pick whichever type they need, and no call order is required.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * The views of a node with typed slots: its slot descriptor and its copy, as each caller types them.
 */
public interface Owned {
    Context3 getContext();

    Copy copyAsRef();

    SpecDescriptor getOwnerContext();

    Binding5 copyAsNode();

    Holder getSlotContext();

    AbstractNode copyForView();

    ChangeContext copyAsHandle();

    ContextSource getSlotsAlt();
}
