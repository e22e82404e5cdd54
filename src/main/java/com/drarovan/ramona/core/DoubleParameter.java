/*
 * Adds nothing to ChangeEvent; the constructor hands source and key straight up.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed double property of an object.
 */
public class DoubleParameter extends ChangeEvent {
    public DoubleParameter(final Object source, final Object key) {
        super(source, key);
    }
}
