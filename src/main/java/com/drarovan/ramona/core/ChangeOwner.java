package com.drarovan.ramona.core;

/**
 * Something whose changes an UndoManager keeps: a project, say.
 */
public interface ChangeOwner {
}
