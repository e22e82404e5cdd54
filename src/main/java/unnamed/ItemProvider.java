/*
 * Declares six accessors, covering the item's scope, copy, lookup, model form, change context and
 * locator.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * An item seen through its context and its copies.
 */
public interface ItemProvider {
    Context3 getScope();

    Copy getItem();

    SinkInfo getLookup();

    DocRef toModel();

    ChangeContext getFacade();

    Binding3 getLocator();
}
