package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractConnection.
 */
public abstract class Duplicate extends AbstractConnection implements Copy {
}
