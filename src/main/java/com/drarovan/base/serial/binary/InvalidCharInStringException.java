/*
 * A binary-format failure for a string holding a disallowed char; it is checked, message-only and
 * caught as an InvalidDocumentException.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a binary document failed: invalid char in string.
 */
public class InvalidCharInStringException extends InvalidDocumentException {
    public InvalidCharInStringException(final String message) {
        super(message);
    }
}
