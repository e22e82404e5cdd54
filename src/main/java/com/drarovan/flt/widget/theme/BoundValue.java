package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractBoundValue.
 */
public abstract class BoundValue extends AbstractBoundValue implements Copy {
}
