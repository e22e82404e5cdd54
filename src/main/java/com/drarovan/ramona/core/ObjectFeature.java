/*
 * Distinct ChangeEvent type; its constructor only forwards source and key.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed link of an object.
 */
public class ObjectFeature extends ChangeEvent {
    public ObjectFeature(final Object source, final Object key) {
        super(source, key);
    }
}
