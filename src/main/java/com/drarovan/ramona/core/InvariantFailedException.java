/*
 * Unchecked, so it needs no throws clause; the message goes straight to RuntimeException.
 */
package com.drarovan.ramona.core;

/**
 * An object of the model does not hold one of its invariants.
 */
public class InvariantFailedException extends RuntimeException {
    public InvariantFailedException(final String message) {
        super(message);
    }
}
