package com.drarovan.ramona.core;

/**
 * A reference to the property that stands for an object's model.
 */
public interface PropertyReference {
}
