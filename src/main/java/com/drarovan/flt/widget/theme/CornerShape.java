package com.drarovan.flt.widget.theme;

/**
 * The corner shape of a theme widget.
 */
public interface CornerShape extends ThemePart {
}
