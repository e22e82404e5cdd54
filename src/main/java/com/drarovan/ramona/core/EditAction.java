package com.drarovan.ramona.core;

/**
 * An action on an editor that the user confirms before it is applied, and that is dismissed after.
 */
public interface EditAction {
    /** @return whether the user confirmed the action titled so in the editor */
    boolean confirm(Object editor, String title);

    void dismiss();
}
