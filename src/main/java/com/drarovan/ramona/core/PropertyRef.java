/*
 * Holds no fields of its own; ChangeEvent receives source and key.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed reference property of an object.
 */
public class PropertyRef extends ChangeEvent {
    public PropertyRef(final Object source, final Object key) {
        super(source, key);
    }
}
