package com.drarovan.flt.widget.theme;

/**
 * The transition of a theme widget.
 */
public interface Transition extends ThemePart {
}
