package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a ThemedNinePortWidget.
 */
public abstract class ThemedNinePortWidgetImpl extends ThemedNinePortWidget implements Copy {
}
