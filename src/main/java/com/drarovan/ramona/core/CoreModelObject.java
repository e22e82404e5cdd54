package com.drarovan.ramona.core;

/**
 * A model object in its core form, as the model's copies stand for it.
 */
public interface CoreModelObject {
}
