/*
 * begin runs the subclass's validate hook on a fresh EditValidator, and unless it was rejected,
 * stores the project and opens its ChangeScope; commit ends that scope and forgets the project.
 */
package com.drarovan.ramona.core;

/**
 * An edit of a project made in one step: begin validates it and opens the project's change scope,
 * commit closes the scope.
 */
public abstract class EditTransaction {
    private Object project;

    /** Says what the edit needs; the base needs nothing. */
    protected void validate(final EditValidator validator) {
    }

    /** @return whether the edit may run; only then is the scope open until commit */
    public boolean begin(final Object project, final String label) {
        final EditValidator validator = new EditValidator();
        validate(validator);
        if (validator.isRejected()) {
            return false;
        }
        // Kept for commit, which ends this same project's scope and then clears the field.
        this.project = project;
        ChangeScope.begin(project);
        return true;
    }

    public void commit() {
        ChangeScope.end(project);
        project = null;
    }
}
