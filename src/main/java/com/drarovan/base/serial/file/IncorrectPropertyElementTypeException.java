/*
 * ObjectUpgrader.getElement throws it with the property and both class names. It extends
 * Exception, not InvalidDocumentException.
 */
package com.drarovan.base.serial.file;

/**
 * A property of a stored object holds an element of another type than the one asked for.
 */
public class IncorrectPropertyElementTypeException extends Exception {
    public IncorrectPropertyElementTypeException(final String message) {
        super(message);
    }
}
