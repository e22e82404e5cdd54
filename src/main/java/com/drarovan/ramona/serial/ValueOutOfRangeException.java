/*
 * Marks a number in the document that lies outside its allowed range. The message alone is kept
 * and handed to InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: value out of range.
 */
public class ValueOutOfRangeException extends InvalidDocumentException {
    public ValueOutOfRangeException(final String message) {
        super(message);
    }
}
