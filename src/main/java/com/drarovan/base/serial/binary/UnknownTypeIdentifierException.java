/*
 * A class distinct from the json package's exception of the same simple name, so the import
 * decides which one a handler catches.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a binary document failed: unknown type identifier.
 */
public class UnknownTypeIdentifierException extends InvalidDocumentException {
    public UnknownTypeIdentifierException(final String message) {
        super(message);
    }
}
