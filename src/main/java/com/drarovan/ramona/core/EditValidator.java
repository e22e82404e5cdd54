/*
 * Holds one sticky flag: once reject runs, directly or through require, isRejected stays true for
 * this validator's lifetime.
 */
package com.drarovan.ramona.core;

/**
 * Collects whether an edit may run: an edit rejects itself, or requires targets that must still
 * be there.
 */
public class EditValidator {
    private boolean rejected;

    public void reject() {
        rejected = true;
    }

    /** The edit needs the target: a missing or disposed one rejects it. */
    public void require(final Object target) {
        // Only ChangeContext targets are checked for disposal; any other non-null target passes.
        if (target == null || target instanceof ChangeContext && ((ChangeContext) target).isDisposed()) {
            reject();
        }
    }

    public boolean isRejected() {
        return rejected;
    }
}
