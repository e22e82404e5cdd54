/*
 * Declares what an item exposes: its model reference, whether its scope may be cached and the
 * scope itself, its parameter context, type info and binding, and copies of itself under several
 * types.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.expression.eval.Scope;

/**
 * What AbstractModelItem shows of itself: its model, its cached scope, its context and copies of
 * itself under several types.
 */
public interface EventSource {
    PropertyReference getModel();

    boolean isScopeCacheable();

    Scope getScope();

    Context3 getParameterContext();

    ModelElement getCopy();

    TypeInfo getTypeInfo();

    AbstractComponent asComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory getItemFactory();

    ChangeContext getChangeContext();

    Binding3 getBinding();

    Object clone();
}
