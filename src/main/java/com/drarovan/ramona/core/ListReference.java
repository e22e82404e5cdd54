/*
 * Uses the same identity-plus-equals key as ListRef, but also exposes its owner and reads the
 * list, by casting the owner to ListOwner and asking it for the feature's elements.
 */
package com.drarovan.ramona.core;

import java.util.List;
import java.util.Objects;

import unnamed.ListOwner;

/**
 * A reference to one list property of an object: the object and the property's key. References to
 * the same list are equal.
 */
public final class ListReference {
    private final Object owner;
    private final Object feature;

    public ListReference(final Object owner, final Object feature) {
        this.owner = owner;
        this.feature = feature;
    }

    public Object getOwner() {
        return owner;
    }

    /** @return the elements of the list, as its owner holds them now */
    public List getElements() {
        // An owner that is not a ListOwner makes the cast throw ClassCastException; the owner is
        // asked again on every call.
        return ((ListOwner) owner).getElements(feature);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ListReference && ((ListReference) other).owner == owner
            && Objects.equals(((ListReference) other).feature, feature);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(owner) * 31 + Objects.hashCode(feature);
    }
}
