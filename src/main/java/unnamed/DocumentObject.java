/*
 * Declares an object's context, type info and binding, and ways to copy it as a Copy, a DocRef or
 * a ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * An object of a document: the views of AbstractDeviceNode, its registry and its copies under
 * several types.
 */
public interface DocumentObject {
    Context3 getContext();

    Copy copy();

    TypeInfo getTypeInfo();

    DocRef duplicate();

    ChangeContext copyContext();

    Binding3 getBinding();
}
