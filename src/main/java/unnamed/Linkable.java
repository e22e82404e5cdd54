/*
 * Declares copy and descriptor accessors, then three defaults that forward to them: duplicate to
 * copyAsSnapshot, getContextDescriptor to getTypeInfo and getBinding to getInfo. An implementation
 * therefore supplies only the abstract methods.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter10 and AbstractLink show of themselves. AbstractLink's views default to
 * AbstractParameter10's counterparts of the same type.
 */
public interface Linkable {
    Context3 getTypeInfo();

    Copy copyForView();

    TypeInfo getKind();

    AbstractComponent copyAsBase();

    ParameterDescriptor2 getDescriptor();

    ItemFactory copyAsHandle();

    ChangeContext copyAsSnapshot();

    Binding3 getInfo();

    /**
     * Declaring clone here makes it public for callers that use Linkable, because Object's own
     * clone is protected.
     */
    Object clone();

    Copy copy();

    default ChangeContext duplicate() {
        return copyAsSnapshot();
    }

    default Context3 getContextDescriptor() {
        return getTypeInfo();
    }

    default Binding3 getBinding() {
        return getInfo();
    }
}
