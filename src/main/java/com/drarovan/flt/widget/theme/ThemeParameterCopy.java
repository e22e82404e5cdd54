package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

import unnamed.PaddingSetter;

/**
 * A copy of an AbstractThemeReference: a theme parameter as the model hands it on; a theme widget
 * holds one as its padding part.
 */
public abstract class ThemeParameterCopy extends AbstractThemeReference implements PaddingSetter, Copy {
}
