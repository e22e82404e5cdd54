package com.drarovan.ramona.core;

/**
 * A model object made of properties that its type reads and writes by id.
 */
public interface CompositeObject extends CoreObject {
}
