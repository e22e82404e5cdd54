/*
 * Interface of accessors for a value's colour, enabled event, connection and contexts, plus
 * to-methods that expose it as several other types.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractObservableValue shows of itself: its colour, enabled event and connection, its
 * context and copies of itself under several types.
 */
public interface ValueModel {
    ColorValue getValue();

    BooleanEvent createEnabledEvent();

    Context3 getDeclaredContext();

    /**
     * Returns the core library's Copy; toCopyable returns this package's Copyable.
     */
    Copy toCopy();

    ModelContext getModelContext();

    ModelObject toModelObject();

    ElementContext getElementContext();

    com.drarovan.ramona.core.ModelElement toModelElement();

    NodeContext getNodeContext();

    ModelNode toModelNode();

    KeyTable getKeyTable();

    Copyable toCopyable();

    ChangeContext toChangeContext();

    Binding3 getBinding();

    /**
     * Declared here so callers can clone through this type; implementations must make Object.clone
     * public.
     */
    Object clone();

    Connectable2 getConnectable();
}
