package com.drarovan.flt.widget.theme;

import unnamed.PainterRef;

/**
 * A painter of theme settings, attached to the settings that hold it.
 */
public interface Painter extends PainterRef {
    /**
     * Binds this painter to its owning settings under the given key; both arguments are untyped
     * Object.
     */
    void attachTo(Object key, Object owner);
}
