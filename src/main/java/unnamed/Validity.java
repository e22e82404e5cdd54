/*
 * Interface joining a parameter's factory, copy, session, component, context and binding accessors
 * with six as-methods that expose it under other types.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Something that can be valid: a parameter that validates itself and shows its descriptor and new
 * copies of itself under several types (AbstractParameter12 and ParameterBase3; each leaves the
 * other's views to its concrete classes).
 */
public interface Validity {
    ItemFactory getItemFactory();

    Copy copy();

    Object clone();

    SessionRef getSession();

    AbstractComponent getComponent();

    TypeInfo getTypeInfo();

    ChangeContext getChangeContext();

    Context3 getContext();

    Mixer2 getMixer();

    ParameterDescriptor2 getParameterDescriptor();

    Binding3 getBinding();

    // the views that ParameterBase3 gives
    ParameterDescriptor asContext();

    /**
     * Returns the core library's Copy, not this package's Copy that copy() returns.
     */
    com.drarovan.ramona.core.Copy asRecord();

    Holder asRegistry();

    AbstractNode asBase();

    ChangeContext asTarget();

    Binding3 asKind();
}
