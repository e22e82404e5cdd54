/*
 * A class distinct from the binary package's exception of the same simple name, so the import
 * decides which one is caught.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a JSON document failed: unknown type identifier.
 */
public class UnknownTypeIdentifierException extends InvalidDocumentException {
    public UnknownTypeIdentifierException(final String message) {
        super(message);
    }
}
