package com.drarovan.ramona.core;

/**
 * A copy of a model object.
 */
public interface Copy extends Copyable {
}
