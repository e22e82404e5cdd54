/*
 * Declares the edges a border can be drawn on; DIVIDER is the only one.
 */
package com.drarovan.base.geom;

/**
 * An edge of a widget that a border is drawn on.
 */
public enum Edge {
    DIVIDER
}
