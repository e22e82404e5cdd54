package com.drarovan.ramona.core;

/**
 * An object whose values its type gets and sets by id, such as the state of a preset.
 */
public interface StructObject {
}
