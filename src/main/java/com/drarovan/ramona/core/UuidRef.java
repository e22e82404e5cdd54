/*
 * Same form as UuidChangeEvent: a bare subtype forwarding source and key.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed uuid property of an object.
 */
public class UuidRef extends ChangeEvent {
    public UuidRef(final Object source, final Object key) {
        super(source, key);
    }
}
