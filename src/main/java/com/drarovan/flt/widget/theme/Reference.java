package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

import unnamed.ReferenceValue;

/**
 * A copy of an AbstractThemeBinding; a reference slot holder holds such references.
 */
public abstract class Reference extends AbstractThemeBinding implements Copy, ReferenceValue {
}
