/*
 * Keeps its own copy of the indices and resolves them from a root by taking one child per level
 * through hvF.getChildren, checking each step and the final class and throwing PathLookupException
 * on any failure.
 */
package com.drarovan.ramona.path;

import java.util.List;

import com.drarovan.ramona.core.hvF;

/**
 * A path from an object down to one under it: the index of the child to take at each level.
 */
public final class FaM {
    private final int[] indices;

    public FaM(final int... indices) {
        // Cloned so later changes to the caller's array cannot change the path.
        this.indices = indices.clone();
    }

    /** @return the object at the path under the root, which must be of the class */
    public Object hWS(final Object root, final Class<?> type) throws PathLookupException {
        Object at = root;
        for (final int index : indices) {
            if (!(at instanceof hvF)) {
                throw new PathLookupException("no children under " + at);
            }
            final List<?> children = ((hvF) at).getChildren();
            // Indices 2, 0 on a root with three children take child 2, then its child 0; an index
            // out of range throws PathLookupException before get would throw.
            if (index < 0 || index >= children.size()) {
                throw new PathLookupException("no child " + index + " under " + at);
            }
            at = children.get(index);
        }
        // An empty path leaves the root itself to be checked against the class.
        if (!type.isInstance(at)) {
            throw new PathLookupException(at + " is not a " + type.getSimpleName());
        }
        return at;
    }
}
