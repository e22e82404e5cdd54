package com.drarovan.ramona.serial;

/**
 * The stored input that an object of the model is read from.
 */
public interface SerialInput extends DocumentReader {
}
