/*
 * Marks a null in the document where the model forbids one. The only state is the message passed
 * to InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a stored model failed: null value not allowed.
 */
public class NullValueNotAllowedException extends InvalidDocumentException {
    public NullValueNotAllowedException(final String message) {
        super(message);
    }
}
