package com.drarovan.ramona.serial;

/**
 * The stored state that a component is initialised from.
 */
public interface Reader extends SerialData {
}
