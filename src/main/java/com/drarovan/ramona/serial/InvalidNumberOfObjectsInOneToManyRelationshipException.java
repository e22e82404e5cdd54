/*
 * Raised when a one-to-many relationship in the document holds a count of objects the model
 * rejects. It keeps only its message, forwarded to InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: invalid number of objects in one to many relationship.
 */
public class InvalidNumberOfObjectsInOneToManyRelationshipException extends InvalidDocumentException {
    public InvalidNumberOfObjectsInOneToManyRelationshipException(final String message) {
        super(message);
    }
}
