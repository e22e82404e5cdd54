/*
 * Raised when a per-display relationship in the document holds something other than a map from
 * strings to objects. Only the message is kept, passed on to InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: expected string to object map for per display relationship.
 */
public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends InvalidDocumentException {
    public ExpectedStringToObjectMapForPerDisplayRelationshipException(final String message) {
        super(message);
    }
}
