/*
 * Declares the parameter's name, its enabled event, its property and base types, and its copies: a
 * change context, a copyable object and a clone.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copyable;

/**
 * What BaseParameter2 shows of itself: its name, its enabled event, its types and new copies of it.
 */
public interface NamedParameter {
    String getName();

    BooleanEvent getEvent();

    ChangeContext copyContext();

    PropertyType getPropertyType();

    Copyable copyObject();

    BaseType getBaseType();

    Object clone();
}
