/*
 * A ChangeEvent subtype whose constructor simply forwards source and key.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed target of a model item.
 */
public class TreeStyleProperty extends ChangeEvent {
    public TreeStyleProperty(final Object source, final Object key) {
        super(source, key);
    }
}
