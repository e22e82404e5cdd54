/*
 * Wraps a failure in the JSON scanner; it is a checked, message-only InvalidDocumentException.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a JSON document failed in its scanner.
 */
public class ScannerException extends InvalidDocumentException {
    public ScannerException(final String message) {
        super(message);
    }
}
