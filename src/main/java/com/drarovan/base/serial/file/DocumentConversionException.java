/*
 * A failure while converting a document file; it is checked, message-only and caught as an
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: document conversion.
 */
public class DocumentConversionException extends InvalidDocumentException {
    public DocumentConversionException(final String message) {
        super(message);
    }
}
