/*
 * Only a distinct type: source and key go straight to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed int property of an object.
 */
public class IntEvent extends ChangeEvent {
    public IntEvent(final Object source, final Object key) {
        super(source, key);
    }
}
