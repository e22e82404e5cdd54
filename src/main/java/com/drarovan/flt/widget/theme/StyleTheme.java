package com.drarovan.flt.widget.theme;

/**
 * The styles of a theme that a widget takes when the theme is applied.
 */
public interface StyleTheme {
}
