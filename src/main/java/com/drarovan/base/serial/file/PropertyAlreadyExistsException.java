/*
 * A plain checked Exception outside the InvalidDocumentException family; it carries only a
 * message.
 */
package com.drarovan.base.serial.file;

/**
 * A stored object holds the same property twice.
 */
public class PropertyAlreadyExistsException extends Exception {
    public PropertyAlreadyExistsException(final String message) {
        super(message);
    }
}
