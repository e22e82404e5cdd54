/*
 * Raised when a metadata value is invalid; it is a checked, message-only InvalidDocumentException
 * subtype.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: invalid meta data value.
 */
public class InvalidMetaDataValueException extends InvalidDocumentException {
    public InvalidMetaDataValueException(final String message) {
        super(message);
    }
}
