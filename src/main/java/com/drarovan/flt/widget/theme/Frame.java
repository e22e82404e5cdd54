package com.drarovan.flt.widget.theme;

import unnamed.FrameSetter;

/**
 * The frame of a theme widget.
 */
public interface Frame extends ThemePart, FrameSetter {
}
