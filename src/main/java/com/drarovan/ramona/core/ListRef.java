/*
 * Key for a list property: the owner is compared by identity and the property by equals, so it
 * works in hash maps and sets.
 */
package com.drarovan.ramona.core;

import java.util.Objects;

/**
 * A reference to one list property of an object: the object and the property's key. References to
 * the same list are equal.
 */
public final class ListRef {
    private final Object owner;
    private final Object property;

    public ListRef(final Object owner, final Object property) {
        this.owner = owner;
        this.property = property;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ListRef && ((ListRef) other).owner == owner
            && Objects.equals(((ListRef) other).property, property);
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the == test in equals; owners that are equal but distinct
        // objects would otherwise risk sharing a hash while being unequal keys.
        return System.identityHashCode(owner) * 31 + Objects.hashCode(property);
    }
}
