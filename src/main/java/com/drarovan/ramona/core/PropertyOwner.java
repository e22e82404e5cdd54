package com.drarovan.ramona.core;

/**
 * An object that holds the properties a class descriptor reads and writes by id.
 */
public interface PropertyOwner {
}
