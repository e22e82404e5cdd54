/*
 * Keeps the colour given to its constructor in a final field for subclasses.
 */
package com.drarovan.ramona.core;

import unnamed.Color;

/**
 * Binds a colour.
 */
public class ColorBinding {
    public ColorBinding(final Color color) {
        this.color = color;
    }

    protected final Color color;
}
