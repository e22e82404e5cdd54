/*
 * Subtype marker only, forwarding source and key to the ChangeEvent constructor.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed reference property of an object.
 */
public class ReferenceEvent extends ChangeEvent {
    public ReferenceEvent(final Object source, final Object key) {
        super(source, key);
    }
}
