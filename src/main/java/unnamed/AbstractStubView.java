/*
 * Abstract view whose copy-style methods each return a fresh createDelegate() result from the
 * subclass. Its lookup getters for view type, context, session, scope, owner domain, descriptor
 * and binding all go through createUnsupported, which throws IllegalStateException.
 */
package unnamed;

public abstract class AbstractStubView extends ViewNode implements ViewModel {
    protected AbstractStubView() {
    }


    protected final void lockInit() {
    }


    /**
     * Called anew on every copy request, so each call yields whatever object the subclass creates;
     * nothing is cached here.
     */
    public abstract DelegateView createDelegate();

    /**
     * Declared to return ViewTypeInfo so it can stand as the return value of each getter below. It
     * never returns normally, because it always throws IllegalStateException.
     */
    public ViewTypeInfo createUnsupported() {
        throw new IllegalStateException();
    }

    @Override
    public Object clone() {
        return this.createDelegate();
    }

    @Override
    public ViewType getViewType() {
        return this.createUnsupported();
    }

    @Override
    public Context3 getContext() {
        return this.createUnsupported();
    }

    @Override
    public com.drarovan.ramona.core.Copy copy() {
        return this.createDelegate();
    }

    @Override
    public ViewNode copyView() {
        return this.createDelegate();
    }

    @Override
    public Session getSession() {
        return this.createUnsupported();
    }

    @Override
    public ViewElement copyViewElement() {
        return this.createDelegate();
    }

    @Override
    public Scope getScope() {
        return this.createUnsupported();
    }

    @Override
    public Viewable copyViewable() {
        return this.createDelegate();
    }

    @Override
    public OwnerDomain getOwnerDomain() {
        return this.createUnsupported();
    }

    @Override
    public Connection copyConnection() {
        return this.createDelegate();
    }

    @Override
    public Descriptor getDescriptor() {
        return this.createUnsupported();
    }

    @Override
    public Binding2 copyBinding() {
        return this.createDelegate();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext copyContext() {
        return this.createDelegate();
    }

    @Override
    public Binding3 getBinding() {
        return this.createUnsupported();
    }
}
