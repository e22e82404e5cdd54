/*
 * Raised when a metadata entry names an invalid class; it is checked and caught as an
 * InvalidDocumentException with only a message.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: invalid meta data class name.
 */
public class InvalidMetaDataClassNameException extends InvalidDocumentException {
    public InvalidMetaDataClassNameException(final String message) {
        super(message);
    }
}
