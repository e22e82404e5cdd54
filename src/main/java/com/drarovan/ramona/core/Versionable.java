package com.drarovan.ramona.core;

/**
 * An object of the model whose changes are versioned.
 */
public interface Versionable {
}
