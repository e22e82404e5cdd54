package com.drarovan.flt.widget.theme;

/**
 * The fill of a theme widget.
 */
public interface Fill extends ThemePart {
}
