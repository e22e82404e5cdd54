/*
 * Checked exception carrying only its message, so a failing lookup's callers must catch or declare
 * it.
 */
package com.drarovan.ramona.path;

/**
 * Thrown when a path names nothing under the object it is looked up from.
 */
public class PathLookupException extends Exception {
    public PathLookupException(final String message) {
        super(message);
    }
}
