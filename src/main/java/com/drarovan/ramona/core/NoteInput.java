package com.drarovan.ramona.core;

/**
 * A note input.
 */
public interface NoteInput {
}
