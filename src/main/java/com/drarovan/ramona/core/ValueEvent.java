/*
 * Distinct ChangeEvent type; the constructor only forwards both arguments.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed value of an object.
 */
public class ValueEvent extends ChangeEvent {
    public ValueEvent(final Object source, final Object key) {
        super(source, key);
    }
}
