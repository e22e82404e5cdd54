/*
 * Many getters and copy methods return overlapping static types: getContext and getContext3 share
 * one, and getBinding, getBinding3, getClassType and getContextSource share another, so the method
 * name, not the type, picks the view.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.Copyable;

/**
 * A parameter as its views show it: its descriptor under several types, and new copies of it
 * under several types (AbstractParameter7, AbstractParameter8, ObservableParameter and
 * AbstractValueParameter). Each implementing class shows some of the views; its concrete classes
 * show the rest.
 */
public interface Parameter {
    // views of AbstractParameter7 and AbstractParameter8
    Copyable getCopy();

    AbstractComponent getComponent();

    TypeInfo getTypeInfo();

    ItemFactory getItemFactory();

    ChangeContext getChangeContext();

    /**
     * Declaring clone here means every implementing class must have a public clone, since
     * Object.clone is protected.
     */
    Object clone();

    // views of AbstractParameter7
    Context3 getContext();

    /**
     * getDescriptor returns Descriptor2, while getTypeDescriptor below returns TypeDescriptor;
     * these are separate views.
     */
    Descriptor2 getDescriptor();

    Object getBase();

    Object getKind();

    Binding3 getBinding();

    // views of AbstractParameter8
    Context3 getContext3();

    TypeDescriptor getTypeDescriptor();

    SessionRef getSessionRef();

    Mixer2 getMixer2();

    AbstractComponent getAbstractComponent();

    ParameterDescriptor2 getParameterDescriptor2();

    Binding3 getBinding3();

    // views of ObservableParameter
    ParameterDescriptor2 getOwnerType();

    Copy getHandle();

    TypeInfo getFamily();

    AbstractComponent getProxy();

    ItemFactory getSnapshot();

    ChangeContext getReference();

    Binding3 getClassType();

    // views of AbstractValueParameter
    Binding3 getContextSource();

    BaseObject getTargetOwnerBase();

    ItemFactory getNode();
}
