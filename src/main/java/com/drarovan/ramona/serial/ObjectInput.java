package com.drarovan.ramona.serial;

/**
 * The stored state that a new object is initialised from.
 */
public interface ObjectInput extends SerialData {
}
