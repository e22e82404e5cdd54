/*
 * A JSON-reading failure for a token out of place; it is a checked, message-only
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a JSON document failed: unexpected token.
 */
public class UnexpectedTokenException extends InvalidDocumentException {
    public UnexpectedTokenException(final String message) {
        super(message);
    }
}
