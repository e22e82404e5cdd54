package com.drarovan.flt.widget.theme;

/**
 * The spacing of a theme widget.
 */
public interface Spacing extends ThemePart {
}
