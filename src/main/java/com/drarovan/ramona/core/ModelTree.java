/*
 * commonAncestor climbs from each object through ChangeContext.getParent, stopping at a null
 * parent or at any object that is not a ChangeContext.
 */
package com.drarovan.ramona.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Walks the model tree, in which each object's parent is its owner.
 */
public final class ModelTree {
    private ModelTree() {
    }

    /** @return the nearest object that owns both objects, at any depth; null when there is none */
    public static Object commonAncestor(final Object first, final Object second) {
        // The identity set matches ancestors by reference, not equals; only first's parents are
        // added, never first itself.
        final Set<Object> above = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object at = parentOf(first); at != null; at = parentOf(at)) {
            above.add(at);
        }
        // Returns the first of second's parents that is also above first, which is the nearest
        // shared one: first under A under R and second under B under A gives A. If second is
        // first's parent, the answer is second's parent.
        for (Object at = parentOf(second); at != null; at = parentOf(at)) {
            if (above.contains(at)) {
                return at;
            }
        }
        return null;
    }

    private static Object parentOf(final Object object) {
        return object instanceof ChangeContext ? ((ChangeContext) object).getParent() : null;
    }
}
