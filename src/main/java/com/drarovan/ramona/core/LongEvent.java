/*
 * No state of its own; source and key are forwarded to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed long property of an object.
 */
public class LongEvent extends ChangeEvent {
    public LongEvent(final Object source, final Object key) {
        super(source, key);
    }
}
