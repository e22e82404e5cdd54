/*
 * Marks a class name in the document that matches no known class. The message alone is kept and
 * handed to InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: unknown class name.
 */
public class UnknownClassNameException extends InvalidDocumentException {
    public UnknownClassNameException(final String message) {
        super(message);
    }
}
