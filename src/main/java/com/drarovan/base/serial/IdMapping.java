/*
 * Pairs a ClassId built from the given int with an atom string. Both are fixed at construction and
 * returned unchanged.
 */
package com.drarovan.base.serial;

/**
 * Maps the id of a class of stored objects to the atom that names the class now.
 */
public final class IdMapping {
    private final ClassId classId;
    private final String atom;

    public IdMapping(final int id, final String atom) {
        this.classId = new ClassId(id);
        this.atom = atom;
    }

    public ClassId getClassId() {
        return classId;
    }

    public String getAtom() {
        return atom;
    }
}
