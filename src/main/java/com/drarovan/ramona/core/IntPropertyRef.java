/*
 * Same shape as IntEvent: the constructor passes source and key to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed int property of an object.
 */
public class IntPropertyRef extends ChangeEvent {
    public IntPropertyRef(final Object source, final Object key) {
        super(source, key);
    }
}
