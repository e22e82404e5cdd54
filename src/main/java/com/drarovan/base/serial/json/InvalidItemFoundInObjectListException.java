/*
 * A JSON-reading failure for an object list that holds something other than an object; it is
 * checked and caught as an InvalidDocumentException.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a JSON document failed: invalid item found in object list.
 */
public class InvalidItemFoundInObjectListException extends InvalidDocumentException {
    public InvalidItemFoundInObjectListException(final String message) {
        super(message);
    }
}
