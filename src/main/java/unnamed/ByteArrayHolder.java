/*
 * Pairs type getters with copy methods: PropertyType with Copyable and FieldValueType with
 * FieldValue. It also gives a ChangeContext copy, the BaseType and a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copyable;

/**
 * What ByteArrayValue shows of itself: its type under several types, and new copies of it under
 * several types.
 */
public interface ByteArrayHolder {
    PropertyType getPropertyType();

    Copyable copyObject();

    FieldValueType getFieldValueType();

    FieldValue copyFieldValue();

    ChangeContext copyContext();

    BaseType getBaseType();

    Object clone();
}
