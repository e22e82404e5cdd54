package com.drarovan.ramona.core;

/**
 * An element of the model.
 */
public interface ModelElement {
}
