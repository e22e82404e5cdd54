package com.drarovan.ramona.serial;

/**
 * A stored document that the objects of the model are read from.
 */
public interface SerialDocument extends DocumentReader {
}
