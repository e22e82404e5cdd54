package com.drarovan.ramona.core;

/**
 * A model of a value.
 */
public interface ValueModel {
}
