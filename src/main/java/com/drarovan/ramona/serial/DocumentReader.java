package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;

/**
 * Reads a stored document into the objects of the model.
 */
public interface DocumentReader {
    /** Sets the object's state from what the document holds for it. */
    void readInto(ChangeContext object) throws InvalidDocumentException;
}
