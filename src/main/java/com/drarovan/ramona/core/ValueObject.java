package com.drarovan.ramona.core;

/**
 * A model object as its copy hands its value on.
 */
public interface ValueObject {
}
