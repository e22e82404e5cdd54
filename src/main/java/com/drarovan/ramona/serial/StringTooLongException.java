/*
 * Marks a document string longer than the model permits. It carries only its message, as an
 * InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: string too long.
 */
public class StringTooLongException extends InvalidDocumentException {
    public StringTooLongException(final String message) {
        super(message);
    }
}
