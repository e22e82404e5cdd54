package com.drarovan.flt.widget.theme;

import unnamed.ShadowSetter;

/**
 * The shadow of a theme widget.
 */
public interface Shadow extends ThemePart, ShadowSetter {
}
