/*
 * Declares the typed views of one dynamics processor: its graph context, its copy, its node and
 * container forms, and a duplicate of itself.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * The views of a dynamics processor: its parameter kind and its copy, as each caller types them.
 */
public interface Connectable3 {
    Context3 getGraph();

    Copy asCopy();

    Holder asNode();

    AbstractNode duplicate();

    ChangeContext asContext();

    Binding3 asContainer();
}
