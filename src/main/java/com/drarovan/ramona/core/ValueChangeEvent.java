/*
 * No members of its own beyond passing source and key to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed value property of an object.
 */
public class ValueChangeEvent extends ChangeEvent {
    public ValueChangeEvent(final Object source, final Object key) {
        super(source, key);
    }
}
