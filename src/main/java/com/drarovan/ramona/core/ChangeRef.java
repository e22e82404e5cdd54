package com.drarovan.ramona.core;

/**
 * A reference to a changed property.
 */
public interface ChangeRef {
}
