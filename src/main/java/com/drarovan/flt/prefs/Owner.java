/*
 * Two constants, NONE and SELECTED; values() returns them in that order.
 */
package com.drarovan.flt.prefs;

/**
 * The device that an editor view is linked to.
 */
public enum Owner {
    NONE,
    SELECTED
}
