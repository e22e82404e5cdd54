package com.drarovan.ramona.core;

/**
 * A value with bounds.
 */
public interface BoundsValue {
}
