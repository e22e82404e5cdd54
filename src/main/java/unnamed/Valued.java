/*
 * Accessors in two groups, split by the inline comments: copies, type info, descriptors and a
 * field reference first, then an int event, a value view, an enabled flag, two double setters and
 * further context views. Because clone is declared here and interface methods are public, any
 * implementer must make clone public.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.FieldReference;

/**
 * What a valued parameter shows of itself. Each implementing class shows some of the views; its
 * concrete classes show the rest.
 */
public interface Valued {
    // views of AbstractParameter
    Copy createCopy();

    ItemFactory copyItem();

    AbstractComponent copyComponent();

    ChangeContext copyContext();

    TypeInfo getTypeInfo();

    ParameterDescriptor2 getParameterDescriptor();

    Context3 getContextDescriptor();

    Binding3 getBindingDescriptor();

    FieldReference getReference();

    Object clone();

    // views of AbstractParameter20
    com.drarovan.ramona.core.IntEvent createSecondIntEvent();

    ValueSource getValueObjectView();

    void setEnabled(boolean enabled);

    void setDoubleValue(double value);

    void setDoubleValueChecked(double value);

    Binding2 asTarget();

    OwnerRoot getOwnerRoot();

    Context3 getSecondaryContext();

    Copy asCopy();

    Connection asBaseObject();

    Domain getDomain();

    ChangeContext asHandler();

    OwnerDomain getOwnerContext();
}
