package com.drarovan.ramona.core;

/**
 * A model object whose properties its type reaches by id.
 */
public interface PropertyContainer extends ModelObject {
}
