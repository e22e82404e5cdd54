/*
 * A distinct ChangeEvent type whose constructor just hands source and key on.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed reference property of an element.
 */
public class ReferenceChangeEvent extends ChangeEvent {
    public ReferenceChangeEvent(final Object source, final Object key) {
        super(source, key);
    }
}
