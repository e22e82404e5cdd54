/*
 * Forwards source and key to ChangeEvent and declares nothing else.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed uuid property of an object.
 */
public class UuidChangeEvent extends ChangeEvent {
    public UuidChangeEvent(final Object source, final Object key) {
        super(source, key);
    }
}
