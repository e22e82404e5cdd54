/*
 * Raised when an expected metadata value is absent; it is checked and caught as an
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: missing meta data value.
 */
public class MissingMetaDataValueException extends InvalidDocumentException {
    public MissingMetaDataValueException(final String message) {
        super(message);
    }
}
