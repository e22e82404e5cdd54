package com.drarovan.flt.widget.theme;

/**
 * A parameter that a binding widget can refer to: what its reference setters take.
 */
public interface ParameterBase {
}
