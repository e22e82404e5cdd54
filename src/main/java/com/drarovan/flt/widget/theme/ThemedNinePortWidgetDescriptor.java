/*
 * Provides nine strongly held reference keys named with Latin-derived ordinals, primary through
 * nonary, each returned by a getter of the form getXReference. INSTANCE is the shared set, and
 * since each getter returns its final field, the same key object comes back on every call.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The references of ThemedNinePortWidget: all nine are held strongly.
 */
public class ThemedNinePortWidgetDescriptor implements Context3, Binding3 {
    /**
     * Made at class load; the protected constructor lets subclasses or package code make more
     * instances, each with its own nine key objects.
     */
    public static final ThemedNinePortWidgetDescriptor INSTANCE = new ThemedNinePortWidgetDescriptor();

    /**
     * Key names are the bare ordinal words, matching the field names exactly, with no suffix such
     * as _value.
     */
    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary", ReferenceStrength.STRONG);
    private final PropertyKey tertiary = new PropertyKey("tertiary", ReferenceStrength.STRONG);
    private final PropertyKey quaternary = new PropertyKey("quaternary", ReferenceStrength.STRONG);
    private final PropertyKey quinary = new PropertyKey("quinary", ReferenceStrength.STRONG);
    private final PropertyKey senary = new PropertyKey("senary", ReferenceStrength.STRONG);
    private final PropertyKey septenary = new PropertyKey("septenary", ReferenceStrength.STRONG);
    private final PropertyKey octonary = new PropertyKey("octonary", ReferenceStrength.STRONG);
    /**
     * nonary is the ninth and last key, giving the nine references the class is named for.
     */
    private final PropertyKey nonary = new PropertyKey("nonary", ReferenceStrength.STRONG);

    protected ThemedNinePortWidgetDescriptor() {
    }

    public PropertyKey getPrimaryReference() {
        return primary;
    }

    public PropertyKey getSecondaryReference() {
        return secondary;
    }

    public PropertyKey getTertiaryReference() {
        return tertiary;
    }

    public PropertyKey getQuaternaryReference() {
        return quaternary;
    }

    public PropertyKey getQuinaryReference() {
        return quinary;
    }

    public PropertyKey getSenaryReference() {
        return senary;
    }

    public PropertyKey getSeptenaryReference() {
        return septenary;
    }

    public PropertyKey getOctonaryReference() {
        return octonary;
    }

    public PropertyKey getNonaryReference() {
        return nonary;
    }
}
