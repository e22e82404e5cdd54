/*
 * Raised for a file whose magic number is wrong; it is a checked, message-only
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: incorrect magic number.
 */
public class IncorrectMaginNumberException extends InvalidDocumentException {
    public IncorrectMaginNumberException(final String message) {
        super(message);
    }
}
