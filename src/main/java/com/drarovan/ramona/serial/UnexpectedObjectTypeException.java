/*
 * Marks an object in the document whose type differs from the expected one. Only the message is
 * kept, as an InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: unexpected object type.
 */
public class UnexpectedObjectTypeException extends InvalidDocumentException {
    public UnexpectedObjectTypeException(final String message) {
        super(message);
    }
}
