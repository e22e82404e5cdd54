/*
 * Holds the property keys of a device node in one shared descriptor object, reached through
 * INSTANCE. Each key is a PropertyKey built from a lowercase string with the one-argument
 * constructor, so none of them carries the ReferenceStrength that DeviceTypeInfo gives its child
 * key. The fields are filled as each instance is built, and every accessor returns its own field,
 * so repeated calls on one descriptor hand back the same key object.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreObjectDescriptor;
import unnamed.DataObjectDescriptor;
import unnamed.Descriptor;
import unnamed.ModelObjectDescriptor;
import unnamed.PropertyKey;
import unnamed.RamonaObjectDescriptor;

/**
 * The descriptor of AbstractDeviceNode2: the keys of its properties. Its sources, ports and links
 * are plain references.
 */
public class DeviceNodeDescriptor extends Descriptor implements CoreObjectDescriptor, DocumentObjectDescriptor,
    DeviceObjectDescriptor, ModelObjectDescriptor, DataObjectDescriptor, RamonaObjectDescriptor {
    /**
     * Built during class initialisation, so its keys exist before any code can read INSTANCE. The
     * constructor is protected, so other instances can exist, and each has its own key objects; a
     * key taken from one instance is not the same object as the matching key from another.
     */
    public static final DeviceNodeDescriptor INSTANCE = new DeviceNodeDescriptor();

    /**
     * Each PropertyKey is built from its string, not from the field or accessor name, so renaming
     * a field or accessor leaves the key's text unchanged.
     */
    private final PropertyKey voiceCountProperty = new PropertyKey("voice_count");
    private final PropertyKey enabledProperty = new PropertyKey("enabled");
    private final PropertyKey uuidProperty = new PropertyKey("uuid");
    private final PropertyKey nameProperty = new PropertyKey("name");
    private final PropertyKey labelProperty = new PropertyKey("label");
    private final PropertyKey descriptionProperty = new PropertyKey("description");
    private final PropertyKey shortNameProperty = new PropertyKey("short_name");
    private final PropertyKey tagTextProperty = new PropertyKey("tag_text");
    private final PropertyKey categoryProperty = new PropertyKey("category");
    private final PropertyKey mutedProperty = new PropertyKey("muted");
    private final PropertyKey bypassedProperty = new PropertyKey("bypassed");
    private final PropertyKey visibleProperty = new PropertyKey("visible");
    private final PropertyKey leftSourceProperty = new PropertyKey("left_source");
    private final PropertyKey leftPortProperty = new PropertyKey("left_port");
    private final PropertyKey secondSourceProperty = new PropertyKey("second_source");
    private final PropertyKey rightPortProperty = new PropertyKey("right_port");
    private final PropertyKey boundsProperty = new PropertyKey("bounds");
    /**
     * port_a to port_e are five separate keys, each with its own accessor; nothing here groups or
     * indexes them, so adding a sixth means a new field and a new accessor.
     */
    private final PropertyKey portAProperty = new PropertyKey("port_a");
    private final PropertyKey portBProperty = new PropertyKey("port_b");
    private final PropertyKey portCProperty = new PropertyKey("port_c");
    private final PropertyKey portDProperty = new PropertyKey("port_d");
    private final PropertyKey portEProperty = new PropertyKey("port_e");
    private final PropertyKey selectedProperty = new PropertyKey("selected");
    private final PropertyKey editableProperty = new PropertyKey("editable");
    private final PropertyKey triggerProperty = new PropertyKey("trigger");

    /**
     * Does nothing beyond the field initialisers, which run before this body; subclasses reach it
     * through super() and get fresh keys of their own.
     */
    protected DeviceNodeDescriptor() {
    }

    public PropertyKey voiceCountProperty() {
        return voiceCountProperty;
    }

    public PropertyKey enabledProperty() {
        return enabledProperty;
    }

    public PropertyKey uuidProperty() {
        return uuidProperty;
    }

    public PropertyKey nameProperty() {
        return nameProperty;
    }

    public PropertyKey labelProperty() {
        return labelProperty;
    }

    public PropertyKey descriptionProperty() {
        return descriptionProperty;
    }

    public PropertyKey shortNameProperty() {
        return shortNameProperty;
    }

    public PropertyKey tagTextProperty() {
        return tagTextProperty;
    }

    public PropertyKey categoryProperty() {
        return categoryProperty;
    }

    public PropertyKey mutedProperty() {
        return mutedProperty;
    }

    public PropertyKey bypassedProperty() {
        return bypassedProperty;
    }

    public PropertyKey visibleProperty() {
        return visibleProperty;
    }

    public PropertyKey leftSourceProperty() {
        return leftSourceProperty;
    }

    public PropertyKey leftPortProperty() {
        return leftPortProperty;
    }

    public PropertyKey secondSourceProperty() {
        return secondSourceProperty;
    }

    public PropertyKey rightPortProperty() {
        return rightPortProperty;
    }

    public PropertyKey boundsProperty() {
        return boundsProperty;
    }

    public PropertyKey portAProperty() {
        return portAProperty;
    }

    public PropertyKey portBProperty() {
        return portBProperty;
    }

    public PropertyKey portCProperty() {
        return portCProperty;
    }

    public PropertyKey portDProperty() {
        return portDProperty;
    }

    public PropertyKey portEProperty() {
        return portEProperty;
    }

    public PropertyKey selectedProperty() {
        return selectedProperty;
    }

    public PropertyKey editableProperty() {
        return editableProperty;
    }

    public PropertyKey triggerProperty() {
        return triggerProperty;
    }
}
