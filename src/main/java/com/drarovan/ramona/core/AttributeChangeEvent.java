/*
 * Holds only the source and key that ChangeEvent stores, adding no state.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed attribute of an object.
 */
public class AttributeChangeEvent extends ChangeEvent {
    public AttributeChangeEvent(final Object source, final Object key) {
        super(source, key);
    }
}
