/*
 * Exposes a parameter under many types, in pairs. Each getContext method returns its context as
 * one context type, and each as method returns the parameter or a copy as the matching object
 * type. clone returns a plain Object, so callers must cast it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter6 shows of itself: its node, its context and new copies of it, each under
 * several types.
 */
public interface SourceParameter {
    ModelNode asNode();

    Context3 getContextView();

    NodeHandle getNodeRef();

    NodeObject getNodeCopy();

    Copy asView();

    ModelObjectContext getContextRef();

    AbstractModelObject asCopy();

    ParameterContext getContextCopy();

    AbstractParameterObject asCopyView();

    SourceParameterContext getContextHandle();

    AbstractSourceParameter asHandle();

    ObjectContext getContextLink();

    AbstractParameterBase asLink();

    TypeInfo getContextSlot();

    AbstractComponent asSlot();

    ParameterDescriptor2 getContextBinding();

    ItemFactory asBinding();

    ChangeContext asListenerView();

    Binding3 getContextEntry();

    Object clone();
}
