/*
 * Holds two property keys, value and enabled, in the shared INSTANCE, and hands them out through
 * get-prefixed accessors that always return the same field objects.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Descriptor;
import unnamed.OwnerDomain;
import unnamed.PropertyKey;

/**
 * The type of AbstractNamedDevice: the keys of its value and enabled flag.
 */
public class DeviceType extends Descriptor implements Typed, OwnerDomain {
    public static final DeviceType INSTANCE = new DeviceType();

    private final PropertyKey valueField = new PropertyKey("value");
    private final PropertyKey enabledField = new PropertyKey("enabled");

    protected DeviceType() {
    }

    public PropertyKey getValueField() {
        return valueField;
    }

    public PropertyKey getEnabledField() {
        return enabledField;
    }
}
