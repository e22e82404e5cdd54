/*
 * hWS recursively collects matches from an hvF tree, testing each child against the class and
 * optional name before going into it, so a parent appears before its descendants.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the model tree.
 */
public final class b3f {
    private b3f() {
    }

    /**
     * @return every object of the class under the root, depth first, the root left out; a name
     *         keeps only the objects whose toString is that name, null keeps all
     */
    public static List<?> hWS(final hvF root, final Class<?> type, final String name) {
        final List<Object> found = new ArrayList<>();
        for (final Object child : root.getChildren()) {
            if (type.isInstance(child) && (name == null || name.equals(String.valueOf(child)))) {
                found.add(child);
            }
            // Children that did not match are still searched, so a match under a non-matching
            // parent is found.
            if (child instanceof hvF) {
                found.addAll(hWS((hvF) child, type, name));
            }
        }
        return found;
    }
}
