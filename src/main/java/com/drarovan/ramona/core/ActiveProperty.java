/*
 * Holds only the source and key that ChangeEvent stores, adding no state.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed active flag of an object.
 */
public class ActiveProperty extends ChangeEvent {
    public ActiveProperty(final Object source, final Object key) {
        super(source, key);
    }
}
