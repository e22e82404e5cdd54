package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractThemeElement.
 */
public abstract class ThemeElement extends AbstractThemeElement implements Copy {
}
