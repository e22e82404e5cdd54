/*
 * Marks a class ID in the document that matches no known class. It carries only its message, as an
 * InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: unknown class ID.
 */
public class UnknownClassIDException extends InvalidDocumentException {
    public UnknownClassIDException(final String message) {
        super(message);
    }
}
