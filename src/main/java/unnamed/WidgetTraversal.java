/*
 * Static-only utility; forEach lets root.findChildren find the matches and applies the action to
 * each one in the order returned.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Walks a widget tree.
 */
public final class WidgetTraversal {
    private WidgetTraversal() {
    }

    /** Hands each widget of the type below the root to the action, depth first. */
    public static <T> void forEach(final Widget root, final Class<T> type, final Consumer<? super T> action) {
        root.findChildren(type).forEach(action);
    }
}
