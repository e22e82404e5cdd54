/*
 * Declares only abstract members on top of AbstractComponent; WiringImpl adds sink storage. The
 * getters and create methods return descriptor, handle and kind objects, including the core
 * library's Copy and ChangeContext, and createBaseHandle returns another Wiring.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * Base of the generators: components seen through their kind descriptor and through handles,
 * which are copies of them.
 */
public abstract class Wiring extends AbstractComponent {
    public abstract ParameterDescriptor2 getDescriptor();

    public abstract Copy getHandle();

    public abstract ParameterKindBase getKindDescriptor();

    public abstract Wiring createBaseHandle();

    public abstract TypeInfo getKindFor();

    public abstract AbstractComponent createHandleAlt();

    public abstract ParameterKind getValueDescriptor();

    public abstract ItemFactory getValueHandle();

    public abstract ChangeContext createHandleOpaque();

    public abstract Binding3 getValueKind();
}
