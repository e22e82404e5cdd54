/*
 * Holds one fixed set of seven strongly held property keys for linked slots, each exposed by a
 * getter ending in Ref that returns the same object on every call.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The references of AbstractLinkedSlots: all seven are held strongly.
 */
public class LinkedSlotsType implements Context3, Binding3 {
    /**
     * Shared instance created when the class loads; the constructor is protected, so only
     * subclasses or package code can build another set, with distinct key objects.
     */
    public static final LinkedSlotsType INSTANCE = new LinkedSlotsType();

    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary", ReferenceStrength.STRONG);
    private final PropertyKey tertiary = new PropertyKey("tertiary", ReferenceStrength.STRONG);
    private final PropertyKey parent = new PropertyKey("parent", ReferenceStrength.STRONG);
    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);
    /**
     * kind and type are built strong like the slot references above, so they are reference keys
     * too, not plain values.
     */
    private final PropertyKey kind = new PropertyKey("kind", ReferenceStrength.STRONG);
    private final PropertyKey type = new PropertyKey("type", ReferenceStrength.STRONG);

    protected LinkedSlotsType() {
    }

    public PropertyKey primaryRef() {
        return primary;
    }

    public PropertyKey secondaryRef() {
        return secondary;
    }

    public PropertyKey tertiaryRef() {
        return tertiary;
    }

    public PropertyKey parentRef() {
        return parent;
    }

    public PropertyKey targetRef() {
        return target;
    }

    public PropertyKey kindRef() {
        return kind;
    }

    public PropertyKey typeRef() {
        return type;
    }
}
