/*
 * Extends Exception directly rather than InvalidDocumentException, so document-failure handlers do
 * not catch it.
 */
package com.drarovan.base.serial.file;

/**
 * A stored object refers to an object that is not there.
 */
public class BadObjectReferenceException extends Exception {
    public BadObjectReferenceException(final String message) {
        super(message);
    }
}
