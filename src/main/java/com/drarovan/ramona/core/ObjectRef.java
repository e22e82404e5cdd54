/*
 * Carries nothing extra: source and key go unchanged to the ChangeEvent constructor.
 */
package com.drarovan.ramona.core;

/**
 * Names a property of an object that refers to another object.
 */
public class ObjectRef extends ChangeEvent {
    public ObjectRef(final Object source, final Object key) {
        super(source, key);
    }
}
