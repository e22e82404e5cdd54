package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A snapshot of parameter values: the base of the reference slot holders; a theme widget holds one
 * as its colors part.
 */
public abstract class ParameterSnapshot extends ChangeContext {
}
