package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a ThemeWidgetBase.
 */
public abstract class WidgetCopy extends ThemeWidgetBase implements Copy {
}
