/*
 * Interface only; implementations decide how confirm uses the editor object and the title.
 */
package com.drarovan.ramona.core;

/**
 * An action that changes the model once it is confirmed, and is dismissed when done.
 */
public interface EditAction {
    /** @return whether the editor confirms the action, asked under the title */
    boolean confirm(Object editor, String title);

    void dismiss();
}
