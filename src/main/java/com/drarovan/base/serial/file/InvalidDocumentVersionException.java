/*
 * Raised when a document file's version is not acceptable; it is checked and caught with other
 * InvalidDocumentException failures.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: invalid document version.
 */
public class InvalidDocumentVersionException extends InvalidDocumentException {
    public InvalidDocumentVersionException(final String message) {
        super(message);
    }
}
