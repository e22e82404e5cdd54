/*
 * Declares one abstract method, so a lambda returning a ThemeColor can implement it.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeColor;

/**
 * The colours of a theme that a widget takes when the theme is applied.
 */
public interface ColorTheme {
    ThemeColor getAccentColor();
}
