/*
 * Immutable pair of two ints set once in the constructor; there is no equals or hashCode, so two
 * instances with the same ids compare by identity.
 */
package com.drarovan.ramona.core;

/**
 * A value of an enum of the project: the enum's id and the value's id in it.
 */
public final class EnumValue {
    private final int enumId;
    private final int valueId;

    public EnumValue(final int enumId, final int valueId) {
        this.enumId = enumId;
        this.valueId = valueId;
    }

    public int getEnumId() {
        return enumId;
    }

    public int getValueId() {
        return valueId;
    }
}
