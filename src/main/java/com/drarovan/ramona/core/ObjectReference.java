package com.drarovan.ramona.core;

/**
 * A reference to an object's property, as an object gives it by default.
 */
public interface ObjectReference {
}
