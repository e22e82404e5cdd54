/*
 * ObjectUpgrader.getElement throws it for an absent required property; it is a plain checked
 * Exception.
 */
package com.drarovan.base.serial.file;

/**
 * A stored object lacks a property that it must have.
 */
public class MissingPropertyElementException extends Exception {
    public MissingPropertyElementException(final String message) {
        super(message);
    }
}
