/*
 * Keeps one application-wide clip factory in a static holder; install sets or replaces it, and get
 * returns it.
 */
package unnamed;

/**
 * Makes the clips of the application; it is installed once, at start.
 */
public interface ClipFactory {
    AudioClip createAudioClip(double start, double length);

    NoteClip createNoteClip(double start, double length);

    static void install(final ClipFactory factory) {
        Installed.factory = factory;
    }

    static ClipFactory get() {
        // Returns null if install has not run yet; after a second install, it returns the newer
        // factory.
        return Installed.factory;
    }

    /** Holds the installed factory. */
    final class Installed {
        private static ClipFactory factory;

        private Installed() {
        }
    }
}
