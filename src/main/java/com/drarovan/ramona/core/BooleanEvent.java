/*
 * Holds only the source and key that ChangeEvent stores, adding no state.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed boolean property of an object.
 */
public class BooleanEvent extends ChangeEvent {
    public BooleanEvent(final Object source, final Object key) {
        super(source, key);
    }
}
