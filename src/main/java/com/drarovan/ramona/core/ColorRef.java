/*
 * Carries only the source and key stored by ChangeEvent; it holds no colour value.
 */
package com.drarovan.ramona.core;

/**
 * Names a colour property of an object, as a reference to it.
 */
public class ColorRef extends ChangeEvent {
    public ColorRef(final Object source, final Object key) {
        super(source, key);
    }
}
