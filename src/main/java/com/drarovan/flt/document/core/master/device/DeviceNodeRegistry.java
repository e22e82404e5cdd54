/*
 * Holds nine property keys, among them parent, link, slot and index, in one shared object reached
 * through the lowercase static field instance. Every key is built from its string alone, with no
 * ReferenceStrength, and each accessor returns its own field, so one registry always hands back
 * the same key objects.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Descriptor;
import unnamed.PropertyKey;

/**
 * The registry of AbstractDeviceNode: the keys of its properties. Parent and link are references
 * that the node registers with the referenced node.
 */
public class DeviceNodeRegistry extends Descriptor {
    /**
     * Named instance, unlike the INSTANCE fields of the other descriptors; the protected
     * constructor still allows subclass instances, each with separate keys.
     */
    public static final DeviceNodeRegistry instance = new DeviceNodeRegistry();

    private final PropertyKey uuidField = new PropertyKey("uuid");
    private final PropertyKey nameField = new PropertyKey("name");
    private final PropertyKey parentField = new PropertyKey("parent");
    private final PropertyKey linkField = new PropertyKey("link");
    private final PropertyKey enabledField = new PropertyKey("enabled");
    private final PropertyKey rectField = new PropertyKey("rect");
    private final PropertyKey labelField = new PropertyKey("label");
    private final PropertyKey slotField = new PropertyKey("slot");
    private final PropertyKey indexField = new PropertyKey("index");

    protected DeviceNodeRegistry() {
    }

    public PropertyKey uuidField() {
        return uuidField;
    }

    public PropertyKey nameField() {
        return nameField;
    }

    public PropertyKey parentField() {
        return parentField;
    }

    public PropertyKey linkField() {
        return linkField;
    }

    public PropertyKey enabledField() {
        return enabledField;
    }

    public PropertyKey rectField() {
        return rectField;
    }

    public PropertyKey labelField() {
        return labelField;
    }

    public PropertyKey slotField() {
        return slotField;
    }

    public PropertyKey indexField() {
        return indexField;
    }
}
