package com.drarovan.ramona.core;

/**
 * An object that an undoable action is undone on.
 */
public interface UndoTarget {
}
