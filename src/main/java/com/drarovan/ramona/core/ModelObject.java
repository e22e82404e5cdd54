/*
 * getDescriptor is its single method and returns an untyped Object.
 */
package com.drarovan.ramona.core;

/**
 * An object of the model, described by its descriptor.
 */
public interface ModelObject {
    Object getDescriptor();
}
