/*
 * Carries only the source and key stored by ChangeEvent; it holds no colour value.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed colour property of an object.
 */
public class ColorEvent extends ChangeEvent {
    public ColorEvent(final Object source, final Object key) {
        super(source, key);
    }
}
