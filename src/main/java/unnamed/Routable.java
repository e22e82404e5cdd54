/*
 * Declares four accessors: two duplicates typed ChangeContext and Copy, a Context3 environment and
 * a Binding3 context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * The views of a node routing five ports: its context type and its copy, as each caller types them.
 */
public interface Routable {
    ChangeContext duplicateNode();

    Context3 getEnvironment();

    Copy duplicateEditable();

    Binding3 getContext();
}
