/*
 * Holds a label key and a child key in the shared INSTANCE. Unlike the keys of the other
 * descriptors, the child key is built with ReferenceStrength.STRONG, while label uses the
 * one-argument constructor. Both getters return their fields unchanged.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Descriptor;
import unnamed.OwnerDomain;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;
import unnamed.Scope;
import unnamed.Session;

/**
 * The type of an AbstractDeviceSlot: the keys of its label and of the child it owns.
 */
public class DeviceTypeInfo extends Descriptor implements Session, Scope, OwnerDomain {
    public static final DeviceTypeInfo INSTANCE = new DeviceTypeInfo();

    private final PropertyKey labelField = new PropertyKey("label");
    private final PropertyKey childField = new PropertyKey("child", ReferenceStrength.STRONG);

    protected DeviceTypeInfo() {
    }

    public PropertyKey getLabelField() {
        return labelField;
    }

    public PropertyKey getChildField() {
        return childField;
    }
}
