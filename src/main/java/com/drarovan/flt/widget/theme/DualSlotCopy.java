package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a DualSlotParameter.
 */
public abstract class DualSlotCopy extends DualSlotParameter implements Copy {
}
