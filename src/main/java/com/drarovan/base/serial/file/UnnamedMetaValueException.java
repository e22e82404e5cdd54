/*
 * Raised when a metadata value has no name; it is checked and caught as an
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: unnamed meta value.
 */
public class UnnamedMetaValueException extends InvalidDocumentException {
    public UnnamedMetaValueException(final String message) {
        super(message);
    }
}
