/*
 * schedule either runs an edit at once or appends it to a static first-in, first-out queue;
 * runPending drains that queue until poll returns null.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

/**
 * Edits that wait for their turn: they are queued and run, in order, by runPending.
 */
public final class Deferrals {
    private static final Queue<Runnable> PENDING = new ArrayDeque<>();

    private Deferrals() {
    }

    /** Runs the edit of the tracks of the project later when later is set, otherwise at once. */
    public static void schedule(final Project project, final boolean later, final List tracks, final Runnable edit) {
        if (later) {
            PENDING.add(edit);
        } else {
            edit.run();
        }
    }

    /** Runs the queued edits, and those they queue, in order. */
    public static void runPending() {
        // Polling instead of iterating lets an edit queue more edits during the loop without a
        // ConcurrentModificationException; an edit that always requeues itself keeps this method
        // from returning.
        for (Runnable edit = PENDING.poll(); edit != null; edit = PENDING.poll()) {
            edit.run();
        }
    }
}
