/*
 * No fields or overrides; source and key are handed to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed string property of an object.
 */
public class StringRef extends ChangeEvent {
    public StringRef(final Object source, final Object key) {
        super(source, key);
    }
}
