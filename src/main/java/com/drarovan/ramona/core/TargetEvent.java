/*
 * Only a forwarding constructor; both arguments go to ChangeEvent unchanged.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed target property of an object.
 */
public class TargetEvent extends ChangeEvent {
    public TargetEvent(final Object source, final Object key) {
        super(source, key);
    }
}
