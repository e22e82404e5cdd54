package com.drarovan.flt.widget.theme;

import unnamed.GradientSetter;

/**
 * The gradient of a theme widget.
 */
public interface Gradient extends ThemePart, GradientSetter {
}
