package com.drarovan.ramona.core;

/**
 * A state value.
 */
public interface StateValue {
}
