/*
 * The checked root of the document-reading failures; its subclasses add a type but no fields.
 */
package com.drarovan.base.serial;

/**
 * A document that cannot be read.
 */
public class InvalidDocumentException extends Exception {
    public InvalidDocumentException(final String message) {
        super(message);
    }
}
