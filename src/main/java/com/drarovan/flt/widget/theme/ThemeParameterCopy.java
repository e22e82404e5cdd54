package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.PaddingSetter;

/**
 * A theme parameter as the model hands it on; a theme widget holds one as its padding part.
 */
public abstract class ThemeParameterCopy extends ChangeContext implements PaddingSetter {
}
