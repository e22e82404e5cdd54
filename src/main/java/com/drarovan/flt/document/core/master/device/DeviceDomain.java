/*
 * A singleton descriptor holding AbstractDevice's property keys. Each key is built once with its
 * stored name and returned unchanged by an accessor. Only the target key is created with
 * ReferenceStrength.STRONG; every other key gets just its name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Descriptor;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;
import unnamed.SinkInfo;

/**
 * The domain of AbstractDevice: the keys of its properties. Its target is owned.
 */
public class DeviceDomain extends Descriptor implements ClassInfo, SinkInfo, DomainInfo {
    /**
     * This is the shared instance. The protected constructor leaves any further instances to
     * subclasses and to this package.
     */
    public static final DeviceDomain INSTANCE = new DeviceDomain();

    /**
     * This is the only key given a reference strength; STRONG is what makes the device own its
     * target.
     */
    private final PropertyKey targetField = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey offsetField = new PropertyKey("offset");
    private final PropertyKey modeField = new PropertyKey("mode");
    private final PropertyKey channelField = new PropertyKey("channel");
    private final PropertyKey enabledField = new PropertyKey("enabled");
    private final PropertyKey midiValueField = new PropertyKey("midi_value");
    private final PropertyKey holdTimeField = new PropertyKey("hold_time");

    protected DeviceDomain() {
    }

    public PropertyKey targetField() {
        return targetField;
    }

    public PropertyKey offsetField() {
        return offsetField;
    }

    public PropertyKey modeField() {
        return modeField;
    }

    public PropertyKey channelField() {
        return channelField;
    }

    public PropertyKey enabledField() {
        return enabledField;
    }

    public PropertyKey midiValueField() {
        return midiValueField;
    }

    public PropertyKey holdTimeField() {
        return holdTimeField;
    }
}
