/*
 * Only argument-free accessors, each giving one related object such as a session, scope or
 * binding; two of them, asComponent and getConnection, share the BaseComponent type.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * An object that gives its context and its copies under the views it is seen through: the views
 * of AbstractBooleanSetting.
 */
public interface ViewProvider {
    Context3 getContextDescriptor();

    Copy copy();

    Session getSession();

    BaseComponent asComponent();

    Scope getScope();

    Viewable asViewable();

    OwnerDomain getOwnerDomain();

    BaseComponent getConnection();

    Descriptor getDescriptor();

    Binding2 getBinding();

    ChangeContext getChangeContext();

    Binding3 getContextSource();
}
