/*
 * Extends the two-slot key set of ParameterMode with five more strongly held keys, reached through
 * getPrimaryKey to getQuinaryKey.
 */
package com.drarovan.flt.widget.theme;

import unnamed.DataContext;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of ReferenceSlotHolder's slots: all five are held strongly.
 */
public class ContextOwner extends ParameterMode implements DataContext {
    public static final ContextOwner DEFAULT = new ContextOwner();

    /**
     * These fields are separate from ParameterMode's private fields of the same names, so
     * getPrimaryKey and the inherited getPrimarySlot return two different key objects that both
     * carry the name primary; the same holds for secondary.
     */
    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary", ReferenceStrength.STRONG);
    private final PropertyKey tertiary = new PropertyKey("tertiary", ReferenceStrength.STRONG);
    private final PropertyKey quaternary = new PropertyKey("quaternary", ReferenceStrength.STRONG);
    private final PropertyKey quinary = new PropertyKey("quinary", ReferenceStrength.STRONG);

    protected ContextOwner() {
    }

    public PropertyKey getPrimaryKey() {
        return primary;
    }

    public PropertyKey getSecondaryKey() {
        return secondary;
    }

    public PropertyKey getTertiaryKey() {
        return tertiary;
    }

    public PropertyKey getQuaternaryKey() {
        return quaternary;
    }

    public PropertyKey getQuinaryKey() {
        return quinary;
    }
}
