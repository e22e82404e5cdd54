package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Element;

/**
 * A copy of an AbstractModulator; a theme widget holds one as its animation part.
 */
public abstract class ChangeTracker extends AbstractModulator implements Element {
}
