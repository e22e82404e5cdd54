/*
 * A binary-format failure for a string whose encoding is not recognised; it is a checked
 * InvalidDocumentException carrying only a message.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a binary document failed: unknown string encoding.
 */
public class UnknownStringEncodingException extends InvalidDocumentException {
    public UnknownStringEncodingException(final String message) {
        super(message);
    }
}
