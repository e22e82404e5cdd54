/*
 * Collects the eleven property keys of a modulator: nine references built with strong strength and
 * two plain keys built without a strength argument. Callers take them from INSTANCE through the
 * Property getters, each returning the same final field every time, so a key compares as the same
 * object across callers.
 */
package com.drarovan.flt.widget.theme;

import unnamed.NodeDescriptor;
import unnamed.NodeType;
import unnamed.ObjectType;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractModulator's properties: its references are held strongly, order and amount
 * are plain values.
 */
public class ModulatorContext implements NodeType, NodeDescriptor, ObjectType {
    /**
     * Created at class load before any caller reads it; the protected constructor lets subclasses
     * or package code build further instances, each with fresh key objects.
     */
    public static final ModulatorContext INSTANCE = new ModulatorContext();

    /**
     * Key names are snake case strings such as primary_input, which differ from the camel case
     * field and getter names.
     */
    private final PropertyKey primaryInput = new PropertyKey("primary_input", ReferenceStrength.STRONG);
    private final PropertyKey inputValue = new PropertyKey("input_value", ReferenceStrength.STRONG);
    private final PropertyKey outputValue = new PropertyKey("output_value", ReferenceStrength.STRONG);
    private final PropertyKey gainValue = new PropertyKey("gain_value", ReferenceStrength.STRONG);
    private final PropertyKey offsetValue = new PropertyKey("offset_value", ReferenceStrength.STRONG);
    private final PropertyKey scaleValue = new PropertyKey("scale_value", ReferenceStrength.STRONG);
    private final PropertyKey firstTarget = new PropertyKey("first_target", ReferenceStrength.STRONG);
    private final PropertyKey secondTarget = new PropertyKey("second_target", ReferenceStrength.STRONG);
    private final PropertyKey thirdTarget = new PropertyKey("third_target", ReferenceStrength.STRONG);
    /**
     * order and amount use the one-argument PropertyKey constructor, which is what sets them apart
     * from the strongly held references; the strength that constructor applies is decided inside
     * PropertyKey.
     */
    private final PropertyKey order = new PropertyKey("order");
    private final PropertyKey amount = new PropertyKey("amount");

    protected ModulatorContext() {
    }

    public PropertyKey getPrimaryInputProperty() {
        return primaryInput;
    }

    public PropertyKey getInputValueProperty() {
        return inputValue;
    }

    public PropertyKey getOutputValueProperty() {
        return outputValue;
    }

    public PropertyKey getGainValueProperty() {
        return gainValue;
    }

    public PropertyKey getOffsetValueProperty() {
        return offsetValue;
    }

    public PropertyKey getScaleValueProperty() {
        return scaleValue;
    }

    public PropertyKey getFirstTargetProperty() {
        return firstTarget;
    }

    public PropertyKey getSecondTargetProperty() {
        return secondTarget;
    }

    public PropertyKey getThirdTargetProperty() {
        return thirdTarget;
    }

    public PropertyKey getOrderProperty() {
        return order;
    }

    public PropertyKey getAmountProperty() {
        return amount;
    }
}
