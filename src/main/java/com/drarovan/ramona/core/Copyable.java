package com.drarovan.ramona.core;

/**
 * Something that is or can be a copy of a model object.
 */
public interface Copyable {
}
