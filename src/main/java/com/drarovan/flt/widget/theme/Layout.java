package com.drarovan.flt.widget.theme;

/**
 * The layout of a theme widget.
 */
public interface Layout extends ThemePart {
}
