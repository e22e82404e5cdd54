// Stand-in for the maker's controller API (com.drarovan.extension.controller.api), which the
// project cannot ship: only what the project's files call, written from those calls.
package com.drarovan.extension.controller.api;

/**
 * A MIDI input of a controller.
 */
public interface MidiIn {
    /** @return a matcher of the note-off messages with the note and velocity; null matches any */
    HardwareActionMatcher createNoteOffActionMatcher(Integer note, Integer velocity);
}
