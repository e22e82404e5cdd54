/*
 * Five no-argument accessors: a copy, a public clone, and the owner's binding, change context and
 * Context3.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter17 shows of itself.
 */
public interface ParameterOwner2 {
    Copy copy();

    Object clone();

    Binding3 binding();

    ChangeContext changeContext();

    Context3 ownerContext();
}
