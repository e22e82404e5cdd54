/*
 * No members beyond a constructor forwarding source and key to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names an object property of an object.
 */
public class ObjectDescriptor extends ChangeEvent {
    public ObjectDescriptor(final Object source, final Object key) {
        super(source, key);
    }
}
