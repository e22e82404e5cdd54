/*
 * Marks a document string shorter than the model permits. It carries only its message, as an
 * InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: string too short.
 */
public class StringTooShortException extends InvalidDocumentException {
    public StringTooShortException(final String message) {
        super(message);
    }
}
