/*
 * Marks a relationship item the document could not supply. The constructor forwards the message
 * unchanged to InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: could not read relationship item.
 */
public class CouldNotReadRelationshipItemException extends InvalidDocumentException {
    public CouldNotReadRelationshipItemException(final String message) {
        super(message);
    }
}
