/*
 * Provides the two strongly held slot keys, primary and secondary, through getPrimarySlot and
 * getSecondarySlot; ContextOwner extends it with five more.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.ModelDescriptor;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of DualSlotParameter's slots: both are held strongly.
 */
public class ParameterMode implements Context3, ModelDescriptor, Binding3 {
    /**
     * Shared instance built at class load; subclass instances such as ContextOwner.DEFAULT build
     * their own copies of these two keys.
     */
    public static final ParameterMode DEFAULT = new ParameterMode();

    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary", ReferenceStrength.STRONG);

    protected ParameterMode() {
    }

    public PropertyKey getPrimarySlot() {
        return primary;
    }

    public PropertyKey getSecondarySlot() {
        return secondary;
    }
}
