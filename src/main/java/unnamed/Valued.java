package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.FieldReference;

/**
 * What AbstractParameter shows of itself.
 */
public interface Valued {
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
}
