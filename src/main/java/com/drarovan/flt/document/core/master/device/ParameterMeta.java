/*
 * Holds ten property keys for a device parameter, from uuid and name through group, visible,
 * data_source and colour, in one shared object reached through INSTANCE. All are built from their
 * string alone, so data_source gets no ReferenceStrength, unlike the child key of DeviceTypeInfo.
 * Each accessor returns its own field, so one instance always hands back the same key objects.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Descriptor;
import unnamed.OwnerDomain;
import unnamed.PropertyKey;

/**
 * The host of AbstractDeviceParameter: the keys of its properties. Its data source is a plain
 * reference.
 */
public class ParameterMeta extends Descriptor implements DocumentObjectMeta, OwnerDomain {
    /**
     * Created at class initialisation, so its keys exist before any caller can read it; subclass
     * instances built through the protected constructor get keys of their own.
     */
    public static final ParameterMeta INSTANCE = new ParameterMeta();

    private final PropertyKey uuidField = new PropertyKey("uuid");
    private final PropertyKey nameField = new PropertyKey("name");
    private final PropertyKey labelField = new PropertyKey("label");
    private final PropertyKey shortNameField = new PropertyKey("short_name");
    private final PropertyKey tooltipField = new PropertyKey("tooltip");
    private final PropertyKey categoryField = new PropertyKey("category");
    private final PropertyKey groupField = new PropertyKey("group");
    private final PropertyKey visibleField = new PropertyKey("visible");
    private final PropertyKey dataSourceField = new PropertyKey("data_source");
    private final PropertyKey colourField = new PropertyKey("colour");

    protected ParameterMeta() {
    }

    public PropertyKey uuidField() {
        return uuidField;
    }

    public PropertyKey nameField() {
        return nameField;
    }

    public PropertyKey labelField() {
        return labelField;
    }

    public PropertyKey shortNameField() {
        return shortNameField;
    }

    public PropertyKey tooltipField() {
        return tooltipField;
    }

    public PropertyKey categoryField() {
        return categoryField;
    }

    public PropertyKey groupField() {
        return groupField;
    }

    public PropertyKey visibleField() {
        return visibleField;
    }

    public PropertyKey dataSourceField() {
        return dataSourceField;
    }

    public PropertyKey colourField() {
        return colourField;
    }
}
