package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter10 shows of itself.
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

    Object clone();
}
