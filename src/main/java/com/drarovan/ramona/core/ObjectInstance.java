package com.drarovan.ramona.core;

/**
 * An object that a class descriptor makes.
 */
public interface ObjectInstance {
}
