/*
 * Marks an enum value in the document that matches no known constant. The message alone is kept
 * and handed to InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: unknown enum value.
 */
public class UnknownEnumValueException extends InvalidDocumentException {
    public UnknownEnumValueException(final String message) {
        super(message);
    }
}
