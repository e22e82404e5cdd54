/*
 * Only a subtype marker; source and key are passed to ChangeEvent.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed text property of an object.
 */
public class ParamRef extends ChangeEvent {
    public ParamRef(final Object source, final Object key) {
        super(source, key);
    }
}
