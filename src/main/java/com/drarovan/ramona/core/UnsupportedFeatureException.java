/*
 * Extends UnsupportedOperationException, so handlers already catching that exception also catch
 * this one.
 */
package com.drarovan.ramona.core;

/**
 * An object is asked for something it does not support.
 */
public class UnsupportedFeatureException extends UnsupportedOperationException {
    public UnsupportedFeatureException(final String message) {
        super(message);
    }
}
