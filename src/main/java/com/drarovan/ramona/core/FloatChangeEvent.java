/*
 * A bare ChangeEvent subclass whose only constructor forwards source and key unchanged.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed float property of an object.
 */
public class FloatChangeEvent extends ChangeEvent {
    public FloatChangeEvent(final Object source, final Object key) {
        super(source, key);
    }
}
