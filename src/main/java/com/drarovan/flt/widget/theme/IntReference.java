package com.drarovan.flt.widget.theme;

import unnamed.LabelSetter;

/**
 * The label of a theme widget.
 */
public interface IntReference extends ThemePart, LabelSetter {
}
