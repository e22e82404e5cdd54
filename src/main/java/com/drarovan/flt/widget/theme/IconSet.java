package com.drarovan.flt.widget.theme;

/**
 * The icon set of a theme widget.
 */
public interface IconSet extends ThemePart {
}
