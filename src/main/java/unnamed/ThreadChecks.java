/*
 * A static helper for use inside assert. A null document, or any document that is not a
 * ChangeContext, gives true; a ChangeContext gives its isAccessible. Either way the boolean passes
 * through FloatCoreEnumLoader.check, and that call's result is returned.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Checks of the thread that edits a document, used as {@code assert ThreadChecks.isEditAllowed(d)}.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** @return whether the calling thread may edit the document; without a document it may */
    public static boolean isEditAllowed(final Object document) {
        return FloatCoreEnumLoader.check(!(document instanceof ChangeContext) || ((ChangeContext) document).isAccessible());
    }
}
