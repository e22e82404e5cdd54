/*
 * Declares what a host exposes: its context, type info, parameter descriptor and binding, and
 * copies of itself as copy, component, item factory and change context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractBindable2 shows of itself: its kind, as its context, and copies of itself under
 * several types.
 */
public interface ExpressionHost {
    Context3 getContext();

    Copy createCopy();

    TypeInfo getTypeInfo();

    AbstractComponent copyComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory copyItem();

    ChangeContext copyContext();

    Binding3 getBinding();

    Object clone();
}
