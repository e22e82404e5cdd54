/*
 * A JSON-reading failure for an identifier the reader did not expect; it is a checked
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a JSON document failed: unexpected identifier.
 */
public class UnexpectedIdentifierException extends InvalidDocumentException {
    public UnexpectedIdentifierException(final String message) {
        super(message);
    }
}
