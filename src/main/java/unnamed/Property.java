/*
 * Gives read access to one property model. It offers bindings for its colour, gain, offset,
 * enabled, scale, speed, bypassed and level values, and its curve and ratio as plain values. It
 * also gives the type objects behind the colour, curve, ratio and scale, and the core handle, view
 * and model objects that stand for the property.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.CoreModelObject;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.TargetEvent;

/**
 * An observable property model: the events of its values, their types and its core copies, as
 * AbstractProperty gives them.
 */
public interface Property {
    TargetEvent colorBinding();

    DoubleParameter gainBinding();

    DoubleParameter offsetBinding();

    CurveType getCurve();

    double getRatio();

    BooleanEvent enabledBinding();

    DoubleParameter scaleBinding();

    DoubleParameter speedBinding();

    BooleanEvent bypassedBinding();

    IntEvent levelBinding();

    Context3 getColorType();

    Connectable2 getConnectable();

    SpecRef getCurveType();

    CoreNode getCoreHandle();

    BaseObject3 getCoreView();

    KeyTable getRatioType();

    ContextSource getScaleType();

    ModelObject getModelObject();

    CoreModelObject getCoreModelObject();
}
