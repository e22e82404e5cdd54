package com.drarovan.flt.widget.theme;

/**
 * A copy of an AbstractParamHolder.
 */
public abstract class ParamHolderCopy extends AbstractParamHolder {
}
