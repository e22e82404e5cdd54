package com.drarovan.flt.widget.theme;

/**
 * The fonts of a theme widget.
 */
public interface Fonts extends ThemePart {
}
