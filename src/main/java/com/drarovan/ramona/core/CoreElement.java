package com.drarovan.ramona.core;

/**
 * An element of the model core.
 */
public interface CoreElement {
}
