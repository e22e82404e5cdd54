/*
 * Declares what an item exposes: its base context, type info and parameter descriptor, and copies
 * of itself as copy, component, factory, change context and binding descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter13 shows of itself.
 */
public interface Exposable {
    Context3 getBaseContext();

    Copy createCopy();

    TypeInfo getTypeInfo();

    AbstractComponent createComponentCopy();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory getItemFactory();

    ChangeContext getChangeContext();

    Binding3 getBindingDescriptor();

    Object clone();
}
