/*
 * Adds no state: the constructor hands source and key to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a triggered property of an object.
 */
public class TriggerEvent extends ChangeEvent {
    public TriggerEvent(final Object source, final Object key) {
        super(source, key);
    }
}
