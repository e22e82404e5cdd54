/*
 * Exposes a seven-slot node's context under three types, RootContext, Context and ContextBinding,
 * all of which SlotContext implements. Its copy is given under three more: Copy, AbstractContainer
 * and ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * The views of a node holding seven slots: its slot context and its copy, as each caller types them.
 */
public interface Slotted {
    RootContext getRootContext();

    Copy copyAsRecord();

    Context getDefaultContext();

    AbstractContainer copyAsDevice();

    ChangeContext copyAsPrototype();

    ContextBinding getContextInterface();
}
