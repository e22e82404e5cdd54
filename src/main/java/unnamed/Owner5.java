/*
 * Three getters and three copy-style methods, each returning a different static type; the
 * interface requires no particular order of calls.
 */
package unnamed;

import com.drarovan.ramona.core.BaseCopy;
import com.drarovan.ramona.core.ChangeContext;

/**
 * The views of a node holding seven ports and a level: its port type and its copy, as each caller
 * types them.
 */
public interface Owner5 {
    Context3 getContext();

    BaseCopy duplicate();

    Holder getHolder();

    AbstractNode copyNode();

    ChangeContext getChangeContext();

    Binding3 getBinding();
}
