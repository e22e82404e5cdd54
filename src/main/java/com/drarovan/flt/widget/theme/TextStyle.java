package com.drarovan.flt.widget.theme;

import unnamed.TextStyleSetter;

/**
 * The text style of a theme widget.
 */
public interface TextStyle extends ThemePart, TextStyleSetter {
}
