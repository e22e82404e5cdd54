/*
 * Wraps an int property id as a value. Equality, hash code and text depend only on the number, so
 * two instances made for id 3 are interchangeable as map keys and in lookups.
 */
package com.drarovan.base.serial;

/**
 * The id of a property of stored objects; ids with the same number are equal.
 */
public final class PropertyId {
    private final int id;

    public PropertyId(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof PropertyId && ((PropertyId) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
