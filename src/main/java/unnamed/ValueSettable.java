/*
 * Two void setters take a double, one of them normalized; the rest are argument-free getters, and
 * implementers must expose clone publicly.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter3 shows of itself.
 */
public interface ValueSettable {
    void setValue(double value);

    void setNormalizedValue(double value);

    Context3 getDescriptor();

    Copy getCopyable();

    OwnerDomain getTypeInfo();

    Connection getCopyBase();

    Descriptor getUnitType();

    Binding2 getCopyHandle();

    ChangeContext getCopyRef();

    Binding3 getUnit();

    Object clone();
}
