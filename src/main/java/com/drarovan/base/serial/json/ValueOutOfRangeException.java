/*
 * A JSON-reading failure for a number outside its allowed range; it is a checked
 * InvalidDocumentException.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a JSON document failed: value out of range.
 */
public class ValueOutOfRangeException extends InvalidDocumentException {
    public ValueOutOfRangeException(final String message) {
        super(message);
    }
}
