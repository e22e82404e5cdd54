package com.drarovan.flt.widget.theme;

/**
 * The glow of a theme widget.
 */
public interface Glow extends ThemePart {
}
