package com.drarovan.flt.widget.theme;

/**
 * A visual part of a theme widget, bound to the widget under the key of the part.
 */
public interface ThemePart {
    void bind(Object key, Object owner);
}
