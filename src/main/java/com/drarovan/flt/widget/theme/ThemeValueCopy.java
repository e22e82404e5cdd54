package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractThemeValue.
 */
public abstract class ThemeValueCopy extends AbstractThemeValue implements Copy {
}
