/*
 * A subtype of InvalidDocumentException, so any handler for that type also catches it. It holds
 * only the message.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: cannot read abstract object.
 */
public class CannotReadAbstractObjectException extends InvalidDocumentException {
    public CannotReadAbstractObjectException(final String message) {
        super(message);
    }
}
