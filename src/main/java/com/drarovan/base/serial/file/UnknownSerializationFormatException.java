/*
 * Raised when a document file uses a serialization format that is not recognised; it is a checked
 * InvalidDocumentException carrying only a message.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: unknown serialization format.
 */
public class UnknownSerializationFormatException extends InvalidDocumentException {
    public UnknownSerializationFormatException(final String message) {
        super(message);
    }
}
