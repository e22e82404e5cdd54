/*
 * Raised when a document file's header cannot be read; it is a checked, message-only
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: invalid file header.
 */
public class InvalidFileHeaderException extends InvalidDocumentException {
    public InvalidFileHeaderException(final String message) {
        super(message);
    }
}
