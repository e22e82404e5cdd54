/*
 * No-argument getters that return the type information, snapshot, self and handles under differing
 * interface types, plus a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter9 shows of itself.
 */
public interface ParameterAccess {
    TypeInfo getTypeInfo();

    Copy getSnapshotView();

    Context3 getType();

    AbstractComponent getSelf();

    ParameterDescriptor2 getTypeView();

    ItemFactory getSnapshotHandle();

    ChangeContext getTargetView();

    Binding3 getTypeHandle();

    Object clone();
}
