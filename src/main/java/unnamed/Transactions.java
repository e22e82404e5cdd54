/*
 * Builds undo-history labels for clip launcher edits from the size of a collection, through one
 * shared instance whose constructor is private.
 */
package unnamed;

import java.util.Collection;

/**
 * The names of the clip launcher's edits, as the undo history shows them.
 */
public final class Transactions {
    private static final Transactions INSTANCE = new Transactions();

    private Transactions() {
    }

    public static Transactions get() {
        return INSTANCE;
    }

    public String copyToLauncherLabel(final Collection clips) {
        return "Copy " + clipCount(clips) + " to Clip Launcher";
    }

    public String convertLabel(final Collection clips) {
        return "Convert " + clipCount(clips) + " to Arranger Clips";
    }

    public String duplicateLabel(final Collection clips) {
        return "Duplicate " + clipCount(clips);
    }

    public String moveLabel(final Collection slots, final boolean copy) {
        return (copy ? "Copy " : "Move ") + clipCount(slots);
    }

    private static String clipCount(final Collection clips) {
        // Size 1 gives the singular; any other size, including 0, gives the count, e.g. three
        // clips make "Duplicate 3 Clips" and an empty collection makes "0 Clips".
        return clips.size() == 1 ? "Clip" : clips.size() + " Clips";
    }
}
