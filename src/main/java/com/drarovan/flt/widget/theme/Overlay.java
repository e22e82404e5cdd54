package com.drarovan.flt.widget.theme;

/**
 * The overlay of a theme widget.
 */
public interface Overlay extends ThemePart {
}
