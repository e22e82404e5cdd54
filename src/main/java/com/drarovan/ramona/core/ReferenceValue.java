package com.drarovan.ramona.core;

/**
 * A value that a struct object refers to, such as a mode.
 */
public interface ReferenceValue {
}
