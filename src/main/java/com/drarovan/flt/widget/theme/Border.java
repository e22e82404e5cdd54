package com.drarovan.flt.widget.theme;

import unnamed.BorderSetter;

/**
 * The border of a theme widget.
 */
public interface Border extends ThemePart, BorderSetter {
}
