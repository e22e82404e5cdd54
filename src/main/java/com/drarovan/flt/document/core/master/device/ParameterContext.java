package com.drarovan.flt.document.core.master.device;

/**
 * The context of a device parameter.
 */
public interface ParameterContext {
}
