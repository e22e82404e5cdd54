/*
 * A stateless singleton: isActive just asks EditScope whether a scope is entered, so its answer
 * depends only on the calling context.
 */
package unnamed;

import com.drarovan.ramona.core.EditScope;

/**
 * The edit session of the calling thread: active while an edit scope is entered.
 */
public final class EditSession {
    public static final EditSession INSTANCE = new EditSession();

    private EditSession() {
    }

    public boolean isActive() {
        return EditScope.isEntered();
    }
}
