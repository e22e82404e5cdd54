package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractLinkedSlots.
 */
public abstract class LinkedSlots extends AbstractLinkedSlots implements Copy {
}
