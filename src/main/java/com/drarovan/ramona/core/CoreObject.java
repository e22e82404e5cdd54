package com.drarovan.ramona.core;

/**
 * An object of the model core.
 */
public interface CoreObject {
}
