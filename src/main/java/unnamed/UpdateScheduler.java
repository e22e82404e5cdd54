/*
 * Singleton queue of Runnables in a LinkedHashSet: equal updates collapse to one and
 * first-scheduled order is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects updates and runs them together when flushed; an update scheduled twice runs once.
 */
public final class UpdateScheduler {
    private static final UpdateScheduler INSTANCE = new UpdateScheduler();

    private final Set<Runnable> pending = new LinkedHashSet<>();

    public static UpdateScheduler getInstance() {
        return INSTANCE;
    }

    private UpdateScheduler() {
    }

    public synchronized void schedule(final Runnable update) {
        pending.add(update);
    }

    /** Runs the pending updates in the order they were scheduled. */
    public void flush() {
        final List<Runnable> updates;
        // The queue is copied and cleared under the lock, then run outside it, so an update that
        // schedules another only queues it for the next flush; e.g. scheduling a, b, a and then
        // flushing runs a, b.
        synchronized (this) {
            updates = new ArrayList<>(pending);
            pending.clear();
        }
        for (final Runnable update : updates) {
            update.run();
        }
    }
}
