/*
 * Getters for the view type and the objects around it, followed by argument-free copy methods each
 * returning a different type, from a plain Copy through view and binding types to a ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A view as its model sees it: what it tells of itself and the copies it makes at each level.
 */
public interface ViewModel {
    ViewType getViewType();

    Context3 getContext();

    Session getSession();

    Scope getScope();

    OwnerDomain getOwnerDomain();

    Descriptor getDescriptor();

    Binding3 getBinding();

    Copy copy();

    ViewNode copyView();

    ViewElement copyViewElement();

    Viewable copyViewable();

    Connection copyConnection();

    Binding2 copyBinding();

    ChangeContext copyContext();
}
