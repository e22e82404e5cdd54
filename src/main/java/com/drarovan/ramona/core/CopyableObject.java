package com.drarovan.ramona.core;

/**
 * A model object that is a copy.
 */
public interface CopyableObject {
}
