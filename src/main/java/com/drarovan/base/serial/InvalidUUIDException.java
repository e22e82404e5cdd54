/*
 * Reports a malformed UUID; it is checked and caught as an InvalidDocumentException.
 */
package com.drarovan.base.serial;

/**
 * Reading a stored document failed: invalid UUID.
 */
public class InvalidUUIDException extends InvalidDocumentException {
    public InvalidUUIDException(final String message) {
        super(message);
    }
}
