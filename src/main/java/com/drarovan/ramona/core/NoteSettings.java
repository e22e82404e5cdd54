package com.drarovan.ramona.core;

/**
 * Settings of notes.
 */
public interface NoteSettings {
}
