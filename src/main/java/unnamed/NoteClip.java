/*
 * Creation is delegated to whatever ClipFactory.get returns, with start and length passed straight
 * through.
 */
package unnamed;

/**
 * A clip of note events.
 */
public interface NoteClip extends Clip {
    /** @return a new empty note clip of the installed ClipFactory */
    static NoteClip create(final double start, final double length) {
        return ClipFactory.get().createNoteClip(start, length);
    }
}
