package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Reads objects of the model from a stored document and writes them to one.
 */
public interface SerialContext extends DocumentReader {
    /** Writes the object's state into the document. */
    void write(ChangeContext object);
}
