/*
 * Marks a property the document lacks. Any catch of InvalidDocumentException also receives it,
 * with the message unchanged.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: missing property.
 */
public class MissingPropertyException extends InvalidDocumentException {
    public MissingPropertyException(final String message) {
        super(message);
    }
}
