package com.drarovan.ramona.core;

/**
 * A reference to one property of an object.
 */
public interface FieldReference {
}
